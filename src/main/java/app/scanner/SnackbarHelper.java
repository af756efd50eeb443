/*
 * Shows a long snackbar on the given view, and does nothing if the view or the message is null.
 */
package app.scanner;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarHelper
{
	public static void showSnackbar(View parent, String message)
	{
		if (parent != null && message != null)
		{
			// @formatter:off
			Snackbar.make(parent, message, Snackbar.LENGTH_LONG)
					.show();
			// @formatter:on
		}
	}
}
