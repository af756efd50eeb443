/*
 * Shares a scanned product as plain text through a chooser limited to installed apps whose package
 * names contain one of a fixed set of substrings. share queries each activity that handles a text
 * send and builds a targeted intent for every match. Each intent carries a subject and body filled
 * from string resources by token replacement. The intents are sorted by app label and handed to
 * the chooser. If sending apps exist but none match, a toast is shown instead.
 */
package app.scanner;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.gallemex.barcodescannerforwalmart.R;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.scan.Item;
import app.scan.Marketplace;

public class ShareHelper
{
	private final MutableLiveData<List<Marketplace>> shareTargets = new MutableLiveData<>();
	private Activity activity;
	private Item product;



	public ShareHelper(Activity activity, Item product)
	{
		this.activity = activity;
		this.product = product;
	}

	private String buildSubject() {
		Resources resources = activity.getResources();
		String subject = resources.getString(R.string.share_email_subject);
		subject = subject.replace("UNIQUE_SUBJECT_001", product.getId());
		return subject;
	}

	private String buildBody()
	{
		Resources resources = activity.getResources();
		String body = resources.getString(R.string.share_email_text);
		// Each token is replaced at every occurrence in the resource text, in turn by the search
		// term, the note, the app name and a fixed package string.
		body = body.replace("UNIQUE_TEXT_001",product.getSearchTerm().toString());
		body = body.replace("UNIQUE_TEXT_002",product.getNote());
		body = body.replace("UNIQUE_TEXT_003", resources.getString(R.string.app_name));
		body = body.replace("UNIQUE_TEXT_004", "com.example.barcodescanner");
		return body;
	}

	public void share()
	{
		List<Intent> targetedShareIntents = new ArrayList<Intent>();

		Intent shareIntent = new Intent();

		shareIntent.setAction(Intent.ACTION_SEND);

		shareIntent.setType("text/plain");

		PackageManager packManager = activity.getPackageManager();

		List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(shareIntent, 0);
		// If no app handles text sends at all, nothing happens: there is neither a chooser nor a
		// toast.
		if(!resolvedInfoList.isEmpty())
		{
			System.out.println("Have package");
			for (ResolveInfo resolveInfo : resolvedInfoList)
			{
				String packageName = resolveInfo.activityInfo.packageName;
				Log.i("Package Name", packageName);

				// Matching is by substring, so any package that contains one of these strings is
				// included, not only an exact name.
				if(packageName.contains("com.twitter.android") ||
						packageName.contains("com.facebook.katana")
						|| packageName.contains("com.whatsapp")
						|| packageName.contains("com.google.android.apps.plus")
						|| packageName.contains("com.google.android.talk")
						|| packageName.contains("com.slack")
						|| packageName.contains("com.google.android.gm")
						|| packageName.contains("com.facebook.orca")
						|| packageName.contains("com.yahoo.mobile")
						|| packageName.contains("com.skype.raider")
						|| packageName.contains("com.android.mms")
						|| packageName.contains("com.linkedin.android")
						|| packageName.contains("com.google.android.apps.messaging"))
				{

					Intent intent = new Intent();
					intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
					// The app label is stored as an extra only so the targets can be sorted, and
					// the component and package pin the intent to that one activity.
					intent.putExtra("AppName", resolveInfo.loadLabel(packManager).toString());

					intent.setAction(Intent.ACTION_SEND);

					intent.setType("text/plain");

					// Body and subject are rebuilt for each matching app and come out identical
					// each time.
					intent.putExtra(Intent.EXTRA_TEXT, buildBody());

					intent.putExtra(Intent.EXTRA_SUBJECT, buildSubject());

					intent.setPackage(packageName);


					targetedShareIntents.add(intent);
				}
			}
			if (!targetedShareIntents.isEmpty())
			{
				Collections.sort(targetedShareIntents, new Comparator<Intent>()
				{
					@Override
					public int compare(Intent o1, Intent o2)
					{
						// compareTo is case-sensitive, so labels that start with an upper-case
						// letter sort before lower-case ones.
						return o1.getStringExtra("AppName").compareTo(o2.getStringExtra("AppName"));
					}
				});

				// The first sorted intent becomes the chooser's main target and the rest are added
				// as initial intents. For example, the labels Chat, Mail and Notes make Chat the
				// main one.
				Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), activity.getResources().getString(R.string.share_title_intent_chooser));
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
				safeStartActivity(activity, chooserIntent);
			}
			else
			{
				Toast.makeText(activity, activity.getResources().getString(R.string.share_no_app_to_share), Toast.LENGTH_LONG).show();
			}
		}

	}

	// Logs the call and starts the activity only for a non-null intent
	public static void safeStartActivity(Activity activity, Intent intent)
	{
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
		if (intent == null)
		{
			return;
		}
		activity.startActivity(intent);
	}

}
