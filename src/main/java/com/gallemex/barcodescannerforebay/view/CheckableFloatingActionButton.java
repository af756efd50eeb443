package com.gallemex.barcodescannerforebay.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * <p>
 * A floating action button which implements the {@link Checkable} interface.
 */
@SuppressLint("RestrictedApi")
public class CheckableFloatingActionButton extends FloatingActionButton implements Checkable {

    /**
     * Extra drawable state merged in while the button is checked.
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private boolean checked;

    /**
     * Guards against reentrant notification when a listener calls setChecked while being notified.
     */
    private boolean notifying;

    private OnCheckedChangeListener listener;

    public CheckableFloatingActionButton(Context context) {
        this(context, null);
    }

    /**
     * Used when the button is inflated from a layout.
     */
    public CheckableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot for the checked state merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public boolean performClick() {
        toggle();
        // Toggles before the click listeners run, so they already see the new state.
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value is a no-op, sending no refresh and no callback.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();

            if (notifying) {
                // A nested change still updates the state and drawable, but only the outer call
                // notifies the listener.
                return;
            }
            notifying = true;
            if (listener != null) {
                listener.onCheckedChanged(this, this.checked);
            }
            notifying = false;
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * Interface definition for a callback to be invoked when the checked state of the button changed.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked state of the button has changed.
         *
         * @param button The button whose state has changed.
         * @param checked The new checked state of button.
         */
        void onCheckedChanged(CheckableFloatingActionButton button, boolean checked);
    }
}
