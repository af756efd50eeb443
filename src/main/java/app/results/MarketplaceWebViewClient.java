/*
 * WebView client for one marketplace page. Before the first onPageFinished, every navigation stays
 * inside the WebView, so the entry url and its redirects load there. After that, clicked urls
 * become follow links from the marketplace's LinkBuilder and are posted to the view model's
 * webUrlEvent, where MarketplaceItemFragment opens them externally. Links for one store constant
 * are exempt unless their url contains "/itm/".
 */
package app.results;

import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.marketplace.LinkBuilder;
import app.marketplace.LinkBuilderFactory;
import app.scan.CountryPreference;
import app.scan.Marketplace;

import com.gallemex.barcodescannerforebay.MainApplication;

import common.Event;

public class MarketplaceWebViewClient extends WebViewClient {
	private final SearchViewModel viewModel;
	private final Marketplace marketplace;
	private final CountryPreference countryPreference;
	/**
	 * Set once by onPageFinished and never reset; it decides whether shouldOverrideUrlLoading
	 * intercepts.
	 */
	private boolean pageLoaded = false;

	MarketplaceWebViewClient(SearchViewModel viewModel, Marketplace marketplace, CountryPreference countryPreference) {
		this.viewModel = viewModel;
		this.marketplace = marketplace;
		this.countryPreference = countryPreference;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		pageLoaded = true;
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		// getDescription exists only from API level M, so older devices log nothing here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Log.e(MainApplication.logTag(getClass()), "CustomWebViewClient.onReceivedError. Description: " + error.getDescription().toString());
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// handle eBay intent link
		if (marketplace.getName().equals(Marketplace.Store.EBAY.name()) && !url.contains("/itm/")) {
			return false;
		} else if (pageLoaded) {
			// intercept urls after the first page load and hand them on to be opened outside the webview
			LinkBuilderFactory lbFactory = LinkBuilderFactory.getInstance(countryPreference);
			LinkBuilder linkBuilder = lbFactory.createLinkBuilder(marketplace);
			String link = linkBuilder.buildFollowLink(url, true);

			// setValue needs the main thread, which is where WebView runs this callback. Returning
			// true stops the WebView from loading the url.
			viewModel.getWebUrlEvent().setValue(new Event<>(link));
			return true;
		} else {
			return false;
		}
	}
}
