// Stand-in for the StateProgressBar library (not served here): a row of numbered step labels, the
// current step and those before it marked done.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Draws the steps as plain text labels, bold through the current step (TWO makes labels 1 and 2
 * bold), where the library draws numbered circles joined by lines.
 */
public class StateProgressBar extends LinearLayout {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private String[] descriptions = new String[0];
    private StateNumber current = StateNumber.ONE;

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStateDescriptionData(String[] descriptions) {
        this.descriptions = descriptions.clone();
        render();
    }

    public void setCurrentStateNumber(StateNumber state) {
        current = state;
        render();
    }

    public StateNumber getCurrentStateNumber() {
        return current;
    }

    private void render() {
        removeAllViews();
        for (int i = 0; i < descriptions.length; i++) {
            TextView label = new TextView(getContext());
            label.setText((i + 1) + ". " + descriptions[i]);
            label.setTypeface(null, i < current.getValue() ? Typeface.BOLD : Typeface.NORMAL);
            label.setPadding(8, 8, 8, 8);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
