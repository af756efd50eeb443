/*
 * One page of the marketplace pager. It loads its marketplace's url in a WebView and sends links
 * the user follows out to external apps. The marketplace arrives through the fragment arguments.
 * The view model is shared at activity scope, so the WebView client, the binding and the observer
 * here all meet on the same webUrlEvent. The client posts a follow link to that event, and
 * observeWebUrl turns each unhandled link into an ACTION_VIEW intent. When no app can take an
 * intent, the user gets a message through the view model instead.
 */
package app.results;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.MarketplaceItemFragmentBinding;
import app.scan.Marketplace;

import com.gallemex.barcodescannerforebay.MainApplication;
import com.gallemex.barcodescannerforwalmart.R;
import com.safedk.android.utils.Logger;

import common.Event;
import common.ViewModelFactory;

public class MarketplaceItemFragment extends Fragment {
	private MarketplaceItemFragmentBinding binding;
	private Marketplace marketplace;
	private SearchViewModel viewModel;
	private MarketplaceWebViewClient webViewClient;

	/**
	 * Given to the binding. Opens the page's marketplace url in an external app, or shows a
	 * message when no activity resolves the intent.
	 */
	private final IntentListener intentListener = new IntentListener() {
		@Override
		public void onIntentRequested() {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketplace.getUrl()));
			if (intent.resolveActivity(MarketplaceItemFragment.this.requireActivity().getPackageManager()) != null) {
				startActivityLogged(MarketplaceItemFragment.this, intent);
			} else {
				viewModel.showMessage("No application available to handle action", 3000);
			}
		}

		// logs the call before starting the activity
		private void startActivityLogged(Fragment fragment, Intent intent) {
			Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
			if (intent == null) {
				return;
			}
			fragment.startActivity(intent);
		}
	};

	/**
	 * The marketplace travels in the arguments bundle, so a fragment that the pager recreates from
	 * saved state still finds it in onCreateView.
	 */
	public static MarketplaceItemFragment newInstance(Marketplace marketplace) {
		MarketplaceItemFragment fragment = new MarketplaceItemFragment();
		Bundle args = new Bundle();
		args.putParcelable("EXTRA_MARKETPLACE", marketplace);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Returns the search view model scoped to the given activity.
	 */
	public static SearchViewModel obtainViewModel(FragmentActivity fragmentActivity) {
		ViewModelFactory factory = ViewModelFactory.getInstance(fragmentActivity.getApplication());
		return new ViewModelProvider(fragmentActivity, factory).get(SearchViewModel.class);
	}

	/**
	 * Needs binding, viewModel and marketplace set first, as onCreateView does. The client only
	 * starts intercepting links after the first page has finished loading.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void loadWebPage() {
		webViewClient = new MarketplaceWebViewClient(viewModel, marketplace, viewModel.getCountryPreference());

		binding.webView.setWebViewClient(webViewClient);

		binding.webView.setWebChromeClient(new WebChromeClient());

		binding.webView.getSettings().setJavaScriptEnabled(true);
		binding.webView.getSettings().setDomStorageEnabled(true);
		binding.webView.loadUrl(marketplace.getUrl());
	}

	/**
	 * Every page observes the same event. A link that getContentIfNotHandled returns as null is
	 * skipped.
	 */
	private void observeWebUrl() {
		viewModel.getWebUrlEvent().observe(getViewLifecycleOwner(),
				new Observer<Event<String>>() {
					@Override
					public void onChanged(Event<String> stringEvent) {
						String link = stringEvent.getContentIfNotHandled();
						if (link != null) {
							Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
							if (i.resolveActivity(requireActivity().getPackageManager()) != null) {
								startActivityLogged(MarketplaceItemFragment.this, i);
							} else {
								Log.d(MainApplication.logTag(getClass()), "No Intent available to handle action");
								viewModel.showMessage("No Intent available to handle action", 3000);
							}
						}
					}

					// logs the call before starting the activity
					private void startActivityLogged(Fragment fragment, Intent intent) {
						Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
						if (intent == null) {
							return;
						}
						fragment.startActivity(intent);
					}
				});
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.viewpager_item, container, false);

		binding = MarketplaceItemFragmentBinding.bind(root);

		viewModel = obtainViewModel(requireActivity());
		binding.setLifecycleOwner(getViewLifecycleOwner());
		binding.setViewModel(viewModel);
		binding.setIntentListener(intentListener);

		// getArguments() is non-null only for fragments made through newInstance.
		marketplace = getArguments().getParcelable("EXTRA_MARKETPLACE");

		setHasOptionsMenu(false);

		observeWebUrl();
		loadWebPage();

		return binding.getRoot();
	}
}
