/*
 * Activity-scoped state for the search result screen. startSearch asks the ItemRepository for an
 * item, and the repository answers through onSearchResult or onSearchReset. A result is stored and
 * then drives loadMarketplaces, which turns the selected marketplace names from preferences into
 * Marketplace objects carrying entry links. webUrlEvent carries follow links from the WebView
 * clients to the pages. Calls that set LiveData with setValue must run on the main thread.
 */
package app.results;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.marketplace.LinkBuilder;
import app.marketplace.LinkBuilderFactory;
import app.scan.CountryPreference;
import app.scan.Item;
import app.scan.Marketplace;
import app.scanner.Preferences;

import validation.ResultValidator;

import com.gallemex.barcodescannerforebay.base.BaseViewModel;

import com.gallemex.barcodescannerforebay.MainApplication;

import data.ItemDataSource;
import data.ItemRepository;


import common.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SearchViewModel extends BaseViewModel implements ItemDataSource.GetItemCallback {
	@SuppressLint("StaticFieldLeak")
	private final Context appContext;
	private final ItemRepository searchRepository;
	private MutableLiveData<Item> searchResult = new MutableLiveData<>();
	private final MutableLiveData<Boolean> hasResult = new MutableLiveData<>();
	private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
	private final MutableLiveData<List<Marketplace>> marketplacesLiveData = new MutableLiveData<>();
	private final MutableLiveData<Event<String>> webUrlEvent = new MutableLiveData<>();
	private final MutableLiveData<Event<Boolean>> dismissEvent = new MutableLiveData<>();
	private boolean searchPending = false;

	public SearchViewModel(Application application, ItemRepository searchRepository) {
		super(application);

		appContext = application.getApplicationContext();

		this.searchRepository = searchRepository;
	}

	private boolean isCompareEnabled() {
		Preferences preferences = Preferences.getInstance(appContext);
		// An unset preference counts as enabled.
		return preferences.getBoolean("pref_checkbox_compare_marketplaces", true);
	}

	/**
	 * The country the links are built for, read from the settings each time.
	 */
	public CountryPreference getCountryPreference() {
		// A new CountryPreference is built on each call, so a changed setting takes effect at the
		// next link build.
		return new CountryPreference(appContext);
	}

	@Override
	public void onSearchReset() {
		searchResult.setValue(null);
		loading.setValue(false);
		hasResult.setValue(false);
	}

	@Override
	public void onSearchResult(Item result) {
		// The result must be stored before loadMarketplaces, which reads it back through
		// searchResult.
		setSearchResult(result);
		loading.setValue(false);

		loadMarketplaces(false);
	}

	public MutableLiveData<Event<String>> getWebUrlEvent() {
		return webUrlEvent;
	}

	public LiveData<Item> getSearchResult() {
		return searchResult;
	}

	public LiveData<List<Marketplace>> getMarketplaces() {
		return marketplacesLiveData;
	}

	/**
	 * Requires a non-null search result, since the fallback branch reads its search term. Example:
	 * with comparing on and {"B","A"} selected, the pages are built for A then B. With comparing
	 * off, or nothing selected, there is only the default store.
	 */
	void loadMarketplaces(boolean switchSearchWithBarcode) {
		List<String> marketplaceNames = new ArrayList<>();

		if (isCompareEnabled()) {
			Preferences preferences = Preferences.getInstance(appContext);
			Set<String> selectedMarketplaces = preferences.getStringSet("pref_multiselect_compare_marketplaces", null);

			if (selectedMarketplaces != null) {
				// convert set to list
				marketplaceNames.addAll(selectedMarketplaces);
				// Sorting gives a stable tab order, since a set has none.
				Collections.sort(marketplaceNames);
			}
		}

		if (marketplaceNames.size() == 0 || false == isCompareEnabled()) {
			marketplaceNames.add("WALMART");
		}

		Log.d(MainApplication.logTag(getClass()), "Marketplaces: " + marketplaceNames);

		List<Marketplace> marketplaces = new ArrayList<>();
		for (String marketplaceName : marketplaceNames) {
			Marketplace marketplace = new Marketplace(marketplaceName);
			LinkBuilderFactory lbFactory = LinkBuilderFactory.getInstance(getCountryPreference());
			LinkBuilder linkBuilder = lbFactory.createLinkBuilder(marketplace);

			String link;
			// A valid result links by the first API item's title unless the toggle asks for the
			// scanned search term.
			if (ResultValidator.isValidResult(searchResult.getValue()) && !switchSearchWithBarcode) {
				link = linkBuilder.buildEntryLink(searchResult.getValue().getApiResponse().getItems().get(0).getTitle(), true);
			} else {
				link = linkBuilder.buildEntryLink(searchResult.getValue().getSearchTerm().toString(), true);
			}

			// The entry link is stored as the url, which the pager diff and the WebView both
			// rely on.
			marketplace.setUrl(link);

			marketplaces.add(marketplace);
		}

		marketplacesLiveData.setValue(marketplaces);
	}

	public void setSearchResult(Item scanResult) {
		searchResult.setValue(scanResult);
		// hasResult mirrors whether a result is present.
		hasResult.setValue(scanResult != null);
	}

	public void startSearch(String itemId) {
		if (itemId != null) {
			// loading is raised before the request, so a callback that answers synchronously can
			// still lower it afterwards. A null id leaves loading and the result unchanged.
			loading.setValue(true);
			searchRepository.getItem(itemId, this);
		}
	}
}
