/*
 * Tints an EditText's cursor, or swaps its cursor resource, by reflecting into private TextView
 * fields. tintCursor reads the cursor drawable resource id, loads that drawable, applies a color
 * filter and stores it in the editor object's cursor array. setCursorResource only rewrites the
 * resource id. Any reflection or lookup failure is caught and logged rather than thrown.
 */
package app.view.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

/**
 * Utility class used to tint the cursor of {@link EditText} instances.
 */
public class CursorTint {
    private static final String TAG = CursorTint.class.getSimpleName();

    public static void tintCursor(@NonNull final EditText editText, @ColorInt int color) {
        try {
            // Get the mCursorDrawableRes field.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            // The resource id is needed so the drawable can be loaded and tinted below.
            int cursorResource = mCursorDrawableRes.getInt(editText);

            // Get the editor
            Field mEditor = TextView.class.getDeclaredField("mEditor");
            mEditor.setAccessible(true);
            Object editor = mEditor.get(editText);

            // Tint the drawable
            Drawable drawable = ContextCompat.getDrawable(editText.getContext(), cursorResource);
            // SRC_IN keeps the drawable's alpha shape and replaces its colors with the given
            // color.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // The same tinted drawable fills both slots of the editor's cursor array.
            Drawable[] drawables = {drawable, drawable};

            // Set the drawables
            Field mCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            mCursorDrawable.setAccessible(true);
            mCursorDrawable.set(editor, drawables);
        } catch (Exception e) {
            // Catches every Exception, including null results from the lookups, so callers never
            // see a failure.
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public static void setCursorResource(@NonNull final EditText editText, int cursorResource) {
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(editText, cursorResource);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }
}
