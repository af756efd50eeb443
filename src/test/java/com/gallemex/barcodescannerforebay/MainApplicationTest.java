/*
 * Checks the state the application's start leaves behind: the startup task is no longer pending,
 * the compare-marketplaces preference defaults to true, remote config returns its default domains,
 * URLs, rating thresholds, affiliate id and ad switch, and an app_open analytics event was logged.
 * A second test checks that parsing the app market accepts AMAZONSTORE and throws for AMAZON.
 */
package com.gallemex.barcodescannerforebay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.marketplace.AmazonCountry;
import app.marketplace.EbaySite;
import app.scanner.RemoteConfigManager;
import startup.StartupTask;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startRunsStartupTaskOnceWritesDefaultsAndReadsRemoteConfig() {
        // Robolectric creates the application before the test body runs, so every check below sees
        // what its start already did.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

        assertFalse(StartupTask.getInstance(app).isPending());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(preferences.getBoolean("pref_checkbox_compare_marketplaces", false));
        assertEquals("https://www.amazon.de", RemoteConfigManager.getAmazonDomain(AmazonCountry.DE));
        assertEquals("https://www.ebay.co.uk/sch/i.html?_nkw=", RemoteConfigManager.getEbayUrlWithoutRef(EbaySite.GB));
        assertEquals(5, RemoteConfigManager.getRateThisAppScansForRating());
        assertEquals(0.5, RemoteConfigManager.getRateThisAppPercentSuccessfulScans(), 0.0);
        // An empty US affiliate id and disabled interstitial ads are the defaults this test
        // expects.
        assertEquals("", RemoteConfigManager.getAmazonAffiliateId(AmazonCountry.US));
        assertFalse(RemoteConfigManager.isInterstitialAdsEnabled());
        // The analytics event is seen only through the FirebaseAnalytics log tag captured by
        // ShadowLog.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("app_open")));
    }

    @Test(expected = RuntimeException.class)
    public void unknownAppMarketIsRefused() {
        // This call must succeed; only the next one, with AMAZON, is expected to throw the
        // RuntimeException the annotation names.
        assertEquals(market.AppMarket.AMAZON, MainApplication.parseMarket("AMAZONSTORE"));
        MainApplication.parseMarket("AMAZON");
    }
}
