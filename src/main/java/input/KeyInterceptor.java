package input;

import android.view.KeyEvent;

/**
 * A screen that offers key presses to its views before the default handling.
 */
public interface KeyInterceptor {

    boolean onKeyDown(int keyCode, KeyEvent event);

}
