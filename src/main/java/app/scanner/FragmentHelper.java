/*
 * Swaps the fragment shown in the given container for a new one in a single transaction. A null
 * manager or fragment fails fast, and commit schedules the change rather than applying it at once.
 */
package app.scanner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.base.Preconditions;

public class FragmentHelper
{
	public static void replaceFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int fragmentFrameResId)
	{
		Preconditions.checkNotNull(fragmentManager);
		Preconditions.checkNotNull(fragment);
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(fragmentFrameResId, fragment);
		transaction.commit();
	}
}
