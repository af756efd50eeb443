/*
 * Small view helpers that read theme colors, show or hide the soft keyboard, and find the Activity
 * behind a context.
 */
package app.view.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import theme.ThemeAttrs;

public class ViewUtils {
    @ColorInt
    public static int resolvePrimaryColor(@NonNull final Context context) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows attribute references to the final value. The boolean result is
        // ignored, so an unresolved attribute returns the untouched data field.
        context.getTheme().resolveAttribute(ThemeAttrs.PRIMARY_COLOR_ATTR, typedValue, true);
        return typedValue.data;
    }

    @ColorInt
    public static int resolveAccentColor(@NonNull final Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(ThemeAttrs.SECONDARY_COLOR_ATTR, typedValue, true);
        return typedValue.data;
    }

    public static void hideKeyboard(@NonNull View source) {
        InputMethodManager imm = (InputMethodManager)source.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and the call is then skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(source.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(@NonNull View source) {
        // Focus is requested first so this view is the one the input method serves.
        source.requestFocus();

        InputMethodManager imm = (InputMethodManager)source.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
            imm.showSoftInput(source, InputMethodManager.SHOW_FORCED);
        }
    }

    @Nullable
    public static Activity findActivity(@NonNull final Context context) {
        if (context instanceof Activity) {
            return (Activity)context;
        } else if (context instanceof ContextWrapper) {
            // Unwraps ContextWrapper layers recursively until an Activity is found. If a context
            // that is not a wrapper ends the chain, the method returns null.
            return findActivity(((ContextWrapper)context).getBaseContext());
        } else {
            return null;
        }
    }
}
