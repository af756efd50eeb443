package app.view.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimatorUtils {
    /**
     * Interface used to notify an animation's progress.
     * <p>
     * The callback methods return a boolean value, this is so that the default handling done by {@link ViewAnimationListener} (view visibility management)
     * can be skipped for the corresponding event.
     */
    public static interface AnimationCallback {
        /**
         * Called when the animation is canceled.
         *
         * @param view the animated view, the view that is subject of the animator. Can be used to avoid keeping references to the view in the animation callback implementation
         *             (the instance of this interface), preventing possible memory leaks.
         * @return true to skip the default handling (view visibility management), false to let it run.
         */
        boolean onAnimationCancel(@NonNull View view);

        /**
         * Called when the animation ends.
         *
         * @param view the animated view, the view that is subject of the animator. Can be used to avoid keeping references to the view in the animation callback implementation
         *             (the instance of this interface), preventing possible memory leaks.
         * @return true to skip the default handling (view visibility management), false to let it run.
         */
        boolean onAnimationEnd(@NonNull View view);

        /**
         * Called when the animation starts.
         *
         * @param view the animated view, the view that is subject of the animator. Can be used to avoid keeping references to the view in the animation callback implementation
         *             (the instance of this interface), preventing possible memory leaks.
         * @return true to skip the default handling (view visibility management), false to let it run.
         */
        boolean onAnimationStart(@NonNull View view);
    }

    /**
     * Listener that calls through to the callback on different events.
     */
    private static class ViewAnimationListener extends AnimatorListenerAdapter {
        private AnimationCallback callback;
        private View              view;

        ViewAnimationListener(@NonNull final View _view, @Nullable AnimationCallback _callback) {
            view = _view;
            callback = _callback;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Default handling runs when there is no callback or the callback returns false.
            if (callback == null || !callback.onAnimationCancel(view))
                onCancelled(view);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (callback == null || !callback.onAnimationEnd(view))
                onEnded(view);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (callback == null || !callback.onAnimationStart(view))
                onStarted(view);
        }

        /**
         * Empty hooks; the factory methods override them to change visibility at start or end.
         */
        void onCancelled(@NonNull View view) {
        }

        void onEnded(@NonNull View view) {
        }

        void onStarted(@NonNull View view) {
        }
    }

    /**
     * A new interpolator for each animator, so none is shared between them.
     */
    protected static Interpolator createInterpolator() {
        return new FastOutSlowInInterpolator();
    }

    public static Animator animateHeight(@NonNull final View view, int from, int to, int duration, @Nullable AnimationCallback callback) {
        // The animator is returned unstarted; the caller must start it.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);

        animator.addUpdateListener(animation -> setHeightFromAnimator(view, animation));
        animator.addListener(new ViewAnimationListener(view, callback));
        animator.setDuration(duration);
        animator.setInterpolator(createInterpolator());

        return animator;
    }

    public static Animator animateHeight(@NonNull final View view, int from, int to, int duration) {
        return animateHeight(view, from, to, duration, null);
    }

    /**
     * Writes into the view's existing layout params, so the view must already have them.
     * requestLayout is needed for the new height to take effect.
     */
    private static void setHeightFromAnimator(View view, ValueAnimator animation) {
        int height = (Integer)animation.getAnimatedValue();

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;

        view.requestLayout();
    }

    /**
     * Calculate the distance between two points.
     *
     * @param point1 first point.
     * @param point2 second point.
     * @return the distance between the two points.
     */
    public static float distance(Point point1, Point point2) {
        // Euclidean distance, e.g. (0,0) to (3,4) gives 5.
        return (float)Math.sqrt(Math.pow(point1.x - point2.x, 2) + Math.pow(point1.y - point2.y, 2));
    }

    public static Animator fadeIn(@NonNull final View view, int duration, @Nullable final AnimationCallback callback) {
        // Only a fully opaque view is reset to 0; a partly faded view animates from its current
        // alpha up to 1.
        if (view.getAlpha() == 1.0f) // Start from transparent when the view is fully opaque
            view.setAlpha(0.0f);

        // With a single value the animation starts from the current alpha.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0F);
        animator.addListener(new ViewAnimationListener(view, callback) {
            @Override
            void onStarted(@NonNull View view) {
                // Made visible at the start so the fade can be seen.
                view.setVisibility(View.VISIBLE);
            }
        });
        animator.setDuration(duration);
        animator.setInterpolator(createInterpolator());

        return animator;
    }

    public static Animator fadeOut(@NonNull final View view, int duration, @Nullable final AnimationCallback callback) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0F);

        animator.addListener(new ViewAnimationListener(view, callback) {
            @Override
            void onEnded(@NonNull View view) {
                // Cancelling an animator also calls onAnimationEnd, so a cancelled fade-out still
                // ends GONE unless the callback returns true from onAnimationEnd.
                view.setVisibility(View.GONE);
            }
        });
        animator.setDuration(duration);
        animator.setInterpolator(createInterpolator());

        return animator;
    }

    protected static Point getCenter(@NonNull final View view) {
        // Center in the view's own coordinates; integer division rounds down, e.g. width 101 gives
        // x 50.
        return new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * Calculate the maximum radius that is required for an animation with a center at {@link #getCenter(View)}.
     * <p>
     * Identifies which corner is furthest away from the specified center.
     *
     * @param center center of which the maximum radius should be calculated.
     * @return the maximum radius required to cast an circle from the given center that would cover all corners of the view.
     */
    protected static int maxRadius(@NonNull final Point center, @NonNull final View view) {
        // Corner points are in the view's own coordinates, as the center is.
        List<Point> corners = new ArrayList<>();

        corners.add(new Point(0, 0));
        corners.add(new Point(view.getWidth(), 0));
        corners.add(new Point(0, view.getHeight()));
        corners.add(new Point(view.getWidth(), view.getHeight()));

        float maxDistance = 0.0f;
        for (Point corner : corners) {
            float distance = distance(center, corner);

            if (distance > maxDistance)
                maxDistance = distance;
        }

        // Rounded up so the circle reaches the farthest point. E.g. center (50,50) with corners
        // (0,0), (100,0), (0,100), (100,100) gives 70.71, returned as 71.
        return (int)Math.ceil(maxDistance);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Animator circularReveal(@NonNull final View view, int duration, @Nullable final AnimationCallback callback, @Nullable Point center) {
        if (center == null)
            center = getCenter(view);

        // Radius grows from 0 to the maximum radius.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, center.x, center.y, 0.0F, maxRadius(center, view));

        animator.addListener(new ViewAnimationListener(view, callback) {
            @Override
            void onStarted(@NonNull View view) {
                view.setVisibility(View.VISIBLE);
            }
        });
        animator.setDuration(duration);
        animator.setInterpolator(createInterpolator());

        return animator;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Animator circularHide(@NonNull final View view, int duration, @Nullable final AnimationCallback callback, @Nullable Point center) {
        if (center == null)
            center = getCenter(view);

        // Radius shrinks from the maximum radius to 0.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, center.x, center.y, maxRadius(center, view), 0.0F);
        animator.addListener(new ViewAnimationListener(view, callback) {
            @Override
            void onEnded(@NonNull View view) {
                view.setVisibility(View.GONE);
            }
        });
        animator.setDuration(duration);
        animator.setInterpolator(createInterpolator());

        return animator;
    }

    public static Animator revealAnimation(@NonNull final View view, int duration, @Nullable final AnimationCallback callback, @Nullable Point center) {
        // Below Lollipop a fade is used instead and center is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return circularReveal(view, duration, callback, center);
        else
            return fadeIn(view, duration, callback);
    }

    public static Animator hideAnimation(@NonNull final View view, int duration, @Nullable final AnimationCallback callback, @Nullable Point center) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return circularHide(view, duration, callback, center);
        else
            return fadeOut(view, duration, callback);
    }
}
