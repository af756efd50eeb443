/*
 * Drives AddItemActivity on a saved barcode item and checks the screen built from its stored
 * search response: offer chips, one tab and web page per compared marketplace, links rebuilt from
 * the title or the barcode, and links opened outside the app. setUp resets singletons and sets
 * country US with three marketplaces to compare. open saves the item, starts the activity for its
 * id, and waits until the search view model has marketplaces and a WebView exists. nextStartedUrl
 * takes intents from the shadow application's queue, so each call consumes one. installBrowser
 * registers an https handler, so link starts can resolve.
 */
package com.gallemex.barcodescannerforebay.additem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.gallemex.barcodescannerforwalmart.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.results.SearchResultsFragment;
import app.results.SearchViewModel;
import app.scan.Item;
import app.scan.ItemStatus;
import app.scan.ItemType;
import app.scan.Marketplace;
import app.scan.ResultCode;
import app.scan.SearchTerm;
import data.ItemRepository;
import productsearch.model.SearchResponse;
import support.Async;
import support.Items;
import support.Screen;
import support.Singletons;

@RunWith(RobolectricTestRunner.class)
public class AddItemActivityTest {

    /**
     * The three offers have empty, Out of Stock and In Stock availability; the tests expect chips
     * only for the first and third.
     */
    private static final String RESPONSE = "{\"code\":\"OK\",\"items\":[{\"title\":\"LED Desk Lamp\","
            + "\"category\":\"Home & Garden > Lighting > Lamps\",\"offers\":["
            + "{\"merchant\":\"Example Home\",\"link\":\"https://home.example.net/lamp-840254003330\",\"availability\":\"\"},"
            + "{\"merchant\":\"Sample Store\",\"link\":\"https://shop.example.org/p/840254003330\",\"availability\":\"Out of Stock\"},"
            + "{\"merchant\":\"Example Office\",\"link\":\"https://office.example.com/lamp\",\"availability\":\"In Stock\"}]}]}";

    private Application app;
    private ActivityController<AddItemActivity> controller;
    private AppCompatActivity activity;
    private SearchViewModel viewModel;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        // commit finishes the write before returning, so the values are in place before any
        // activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("pref_countryList", "US")
                .putStringSet("pref_multiselect_compare_marketplaces", new HashSet<>(Arrays.asList("WALMART", "EBAY", "AMAZON")))
                .commit();
    }

    /** Saves a barcode item (with the response, if given) and opens it as the item list does. */
    private void open(boolean withResponse) {
        // With a response the item is saved with code 200; without one, both the response and the
        // code are null.
        SearchResponse response = withResponse ? new Gson().fromJson(RESPONSE, SearchResponse.class) : null;
        ItemRepository repository = ItemRepository.getInstance(app);
        repository.saveItem(new Item("lamp-id", new SearchTerm("840254003330", BarcodeFormat.UPC_A), ItemType.BARCODE,
                null, "01-02-2026 10:30:00", false, "", ResultCode.NO_VALUE, ItemStatus.ACTIVE, response,
                withResponse ? 200 : null));
        assertNotNull(Items.find(repository, "lamp-id"));
        // setup drives the activity through create, start and resume, so its views exist when
        // controller.get returns.
        controller = Robolectric.buildActivity(AddItemActivity.class, new Intent(app, AddItemActivity.class)
                .putExtra(AddItemActivity.EXTRA_EDIT_TASK_ID, "lamp-id")).setup();
        activity = controller.get();
        viewModel = SearchResultsFragment.obtainViewModel(activity);
        // Both conditions are needed, because marketplaces can be posted before any page has made
        // its WebView.
        Async.await(() -> viewModel.getMarketplaces().getValue() != null && !webViews().isEmpty());
    }

    /** Lets the browser app open web links. */
    private void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // A VIEW filter for https with the DEFAULT category makes link intents resolve to this
        // activity; linkNoAppCanOpenShowsTheErrorMessage skips this step to get the no-handler
        // case.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (Marketplace marketplace : viewModel.getMarketplaces().getValue()) {
            // Each label joins the name and the URL with a space, so a test can check both with a
            // single startsWith or endsWith.
            labels.add(marketplace.getName() + " " + marketplace.getUrl());
        }
        return labels;
    }

    private ChipGroup chipGroup() {
        return activity.findViewById(R.id.chip_group);
    }

    private View card() {
        // The card is taken as the view two levels above the chip group, which depends on the
        // layout's nesting.
        return (View) chipGroup().getParent().getParent();
    }

    private TabLayout tabs() {
        return activity.findViewById(R.id.tabLayout);
    }

    private List<WebView> webViews() {
        return Screen.views(activity.getWindow().getDecorView(), WebView.class);
    }

    private List<String> loadedUrls() {
        List<String> loaded = new ArrayList<>();
        for (WebView webView : webViews()) {
            // Each entry is the last URL the WebView was asked to load, in view-tree order.
            loaded.add(shadowOf(webView).getLastLoadedUrl());
        }
        return loaded;
    }

    private String nextStartedUrl() {
        // If nothing was started, started is null and getAction throws, so this also asserts that
        // an activity start happened.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    @Test
    public void validResponseShowsOfferChipsAndOneTabPerMarketplace() {
        open(true);

        assertEquals(View.VISIBLE, card().getVisibility());
        // Three offers give two chips: the offer marked Out of Stock has none.
        assertEquals(2, chipGroup().getChildCount());
        assertEquals("Example Home", ((TextView) chipGroup().getChildAt(0)).getText().toString());
        assertEquals("Example Office", ((TextView) chipGroup().getChildAt(1)).getText().toString());
        // Binding the item again rebuilds the chips instead of adding more.
        viewModel.setSearchResult(viewModel.getSearchResult().getValue());
        ShadowLooper.idleMainLooper();
        assertEquals(2, chipGroup().getChildCount());

        assertEquals(View.VISIBLE, tabs().getVisibility());
        // One tab per compared marketplace, in the order AMAZON, EBAY, WALMART that the
        // marketplace list also follows.
        assertEquals(3, tabs().getTabCount());
        assertEquals("AMAZON", tabs().getTabAt(0).getText());
        assertEquals("WALMART", tabs().getTabAt(2).getText());
        List<String> labels = labels();
        // Links are built from the response title with spaces as plus signs; in the WALMART link
        // the search URL is itself encoded, so its = shows as %3D.
        assertTrue(labels.get(0), labels.get(0).startsWith("AMAZON https://www.amazon.com/") && labels.get(0).endsWith("keywords=LED+Desk+Lamp"));
        assertTrue(labels.get(1), labels.get(1).startsWith("EBAY https://www.ebay.com/sch/?kw=LED+Desk+Lamp&"));
        assertTrue(labels.get(2), labels.get(2).startsWith("WALMART https://goto.walmart.com/") && labels.get(2).endsWith("query%3DLED+Desk+Lamp"));
        // The Walmart page is the one shown, loaded with its entry link.
        List<ViewPager2> pagers = Screen.views(activity.getWindow().getDecorView(), ViewPager2.class);
        // Index 2, the WALMART page, is the current page.
        assertEquals(2, pagers.get(0).getCurrentItem());
        assertTrue(loadedUrls().toString(), loadedUrls().contains(viewModel.getMarketplaces().getValue().get(2).getUrl()));

        // Made again (as on rotation), the screen keeps every page; the toggle builds the links
        // from the search term, and the pages are made anew for them.
        activity = controller.recreate().get();
        Async.await(() -> webViews().size() == 3);
        // The toggle is taken as the first child of the chip group's parent.
        SwitchMaterial toggle = (SwitchMaterial) ((ViewGroup) chipGroup().getParent()).getChildAt(0);
        // Checking the toggle makes the links use the barcode 840254003330 instead of the title.
        toggle.setChecked(true);
        ShadowLooper.idleMainLooper();
        labels = labels();
        assertTrue(labels.get(0), labels.get(0).endsWith("keywords=840254003330"));
        assertTrue(labels.get(1), labels.get(1).startsWith("EBAY https://www.ebay.com/sch/?kw=840254003330&"));
        assertTrue(labels.get(2), labels.get(2).endsWith("query%3D840254003330"));
        // Waits for the pages to reload, since the new links are loaded into the pages only after
        // the switch.
        Async.await(() -> loadedUrls().size() == 3 && loadedUrls().get(0).endsWith("keywords=840254003330"));
        assertTrue(loadedUrls().get(2), loadedUrls().get(2).endsWith("query%3D840254003330"));
    }

    @Test
    public void compareOffShowsOneWalmartPageWithoutTabs() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("pref_checkbox_compare_marketplaces", false).commit();
        open(true);

        assertEquals(1, viewModel.getMarketplaces().getValue().size());
        assertEquals("WALMART", viewModel.getMarketplaces().getValue().get(0).getName());
        // With a single marketplace the tab bar is GONE and only one WebView exists.
        assertEquals(View.GONE, tabs().getVisibility());
        assertEquals(1, webViews().size());

        // A page whose view is destroyed and made again shows the new view.
        FragmentManager pages = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getChildFragmentManager();
        // The page fragments are children of the fragment in contentFrame, so they are looked up
        // in its child fragment manager.
        Fragment page = pages.getFragments().get(0);
        View before = page.requireView();
        // Detach and then attach, each with commitNow, destroy and rebuild the page's view at once
        // while keeping the same fragment; the new WebView must load the marketplace URL again.
        pages.beginTransaction().detach(page).commitNow();
        pages.beginTransaction().attach(page).commitNow();
        assertNotSame(before, page.requireView());
        assertEquals(viewModel.getMarketplaces().getValue().get(0).getUrl(),
                shadowOf(Screen.views(page.requireView(), WebView.class).get(0)).getLastLoadedUrl());
    }

    @Test
    public void followedLinkIsRebuiltAndOpenedOutsideAfterTheFirstPageLoad() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("pref_checkbox_compare_marketplaces", false).commit();
        installBrowser();
        open(true);
        WebView webView = webViews().get(0);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Before the first page finishes loading, navigation stays inside the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.walmart.com/search/?query=x"));
        // Once the first page has finished, a followed link is intercepted and handed to an
        // outside app.
        client.onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.walmart.com/ip/1"));
        // Idling runs the posted activity start, so the intent can be read from the queue.
        ShadowLooper.idleMainLooper();

        String url = nextStartedUrl();
        assertTrue(url, url.startsWith("https://goto.walmart.com/") && url.endsWith("&u=https%3A%2F%2Fwww.walmart.com%2Fip%2F1"));
        // A second empty read proves only one activity was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void chipOpensTheReferralLinkOrElseTheOfferLink() {
        installBrowser();
        open(true);

        // The first chip is Example Home; with no matching remote config key its offer link opens
        // unchanged.
        chipGroup().getChildAt(0).performClick();
        assertEquals("https://home.example.net/lamp-840254003330", nextStartedUrl());

        // The key matches the merchant name in lower case with spaces turned into an underscore;
        // the chip then opens this prefix followed by the percent-encoded offer link.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap("additional_marketplace_example_home", "https://ref.example/r?url="));
        chipGroup().getChildAt(0).performClick();
        assertEquals("https://ref.example/r?url=https%3A%2F%2Fhome.example.net%2Flamp-840254003330", nextStartedUrl());
    }

    @Test
    public void itemWithoutResponseHidesTheCard() {
        open(false);

        // With no stored response the card is GONE and holds no chips.
        assertEquals(View.GONE, card().getVisibility());
        assertEquals(0, chipGroup().getChildCount());
        // With no title to use, the WALMART link is built from the barcode.
        assertTrue(labels().get(2), labels().get(2).endsWith("query%3D840254003330"));
    }

    @Test
    public void linkNoAppCanOpenShowsTheErrorMessage() {
        open(true);

        for (Button button : Screen.views(activity.getWindow().getDecorView(), Button.class)) {
            // Only the button whose text is the open_marketplace_outside string is clicked; the
            // loop stops at the first one found.
            if (activity.getString(R.string.open_marketplace_outside).contentEquals(button.getText())) {
                button.performClick();
                break;
            }
        }
        ShadowLooper.idleMainLooper();

        // installBrowser was not called, so no app can handle the link: nothing is started and the
        // error text is shown on screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains("No application available to handle action"));
    }
}
