// Stand-in for the SwipeRevealLayout library (not served here): a container whose last child (the
// main view) slides left on a swipe to reveal the first child (the action behind it).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    private float downX;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    public void open(boolean animation) {
        // The animation flag is ignored, so the main view jumps where the library slides it.
        mainView().setTranslationX(-getChildAt(0).getWidth());
    }

    public void close(boolean animation) {
        mainView().setTranslationX(0);
    }

    public boolean isOpened() {
        return mainView().getTranslationX() != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (event.getX() < downX) {
                open(true);
            } else {
                close(true);
            }
        }
        return true;
    }
}
