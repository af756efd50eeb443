/*
 * Default cancel and start handlers return false so the default visibility handling runs;
 * subclasses supply only onAnimationEnd.
 */
package app.view.util;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AnimationCallbackAdapter implements AnimatorUtils.AnimationCallback {
    @Override
    public boolean onAnimationCancel(@NonNull View view) {
        return false;
    }

    @Override
    public boolean onAnimationStart(@NonNull View view) {
        return false;
    }
}
