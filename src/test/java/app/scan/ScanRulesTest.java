/*
 * Checks the scan-side rules. These cover how a SearchTerm normalises barcode text, that each Room
 * converter pair round-trips its stored type, and that an unknown ResultCode number is refused
 * with a fixed message. A last test checks that MarketplaceSelector stores the chosen country's
 * marketplaces in preferences.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import app.scanner.Preferences;
import productsearch.model.SearchResponse;
import support.Singletons;

@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {

    @Before
    public void setUp() {
        Singletons.reset();
    }

    @Test
    public void searchTermNormalisesShortBarcodes() {
        // EAN-8 is left-padded with zeros to 13 digits, and UPC-E is expanded to its 12-digit
        // UPC-A form. EAN-13 stays as it is, and free text is trimmed with inner runs of spaces
        // collapsed to one.
        assertEquals("0000096385074", new SearchTerm("96385074", BarcodeFormat.EAN_8).toString());
        assertEquals("042100005264", new SearchTerm("04252614", BarcodeFormat.UPC_E).toString());
        assertEquals("4006381333931", new SearchTerm("4006381333931", BarcodeFormat.EAN_13).toString());
        assertEquals("red shoes", new SearchTerm("  red   shoes ", null).toString());
    }

    @Test
    public void roomConvertersRoundTrip() {
        SearchResponse response = new Gson().fromJson(
                "{\"code\":\"OK\",\"items\":[{\"title\":\"T\",\"offers\":[{\"merchant\":\"M\",\"link\":\"L\"}]}]}", SearchResponse.class);
        // The API response round-trips by value, so SearchResponse equality has to cover its items
        // and offers. A null response maps back to null.
        assertEquals(response, RoomConverters.toApiResponse(RoomConverters.fromApiResponse(response)));
        assertNull(RoomConverters.toApiResponse(RoomConverters.fromApiResponse(null)));
        assertEquals(ItemStatus.ARCHIVED, RoomConverters.toItemStatus(RoomConverters.fromItemStatus(ItemStatus.ARCHIVED)));
        assertEquals(ResultCode.NO_VALUE, RoomConverters.toResultCode(RoomConverters.fromResultCode(ResultCode.NO_VALUE)));
        assertEquals(ItemType.TEXT, RoomConverters.toItemType(RoomConverters.fromItemType(ItemType.TEXT)));
        assertEquals(true, RoomConverters.toBoolean(RoomConverters.fromBoolean(true)));
        assertEquals("a b", RoomConverters.toSearchTerm(RoomConverters.fromSearchTerm(new SearchTerm("a b", null))).toString());
    }

    @Test
    public void enumLookupRefusesAnUnknownCode() {
        // No ResultCode has the number 42, and the exception message names the number it was
        // given.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ResultCode.fromCode(42));
        assertEquals("ResultCode not found: 42", e.getMessage());
    }

    @Test
    public void marketplaceSelectorSavesTheCountrysStores() {
        Context context = RuntimeEnvironment.getApplication();
        // Saving for us and then pl writes the same preference key, so the second call leaves only
        // EBAY instead of adding to the first set.
        new MarketplaceSelector(context, new CountryPreference(context, "us")).saveMarketplaces();
        assertEquals(new HashSet<>(Arrays.asList("AMAZON", "EBAY", "WALMART")),
                Preferences.getInstance(context).getStringSet("pref_multiselect_compare_marketplaces", null));
        new MarketplaceSelector(context, new CountryPreference(context, "pl")).saveMarketplaces();
        assertEquals(new HashSet<>(Arrays.asList("EBAY")),
                Preferences.getInstance(context).getStringSet("pref_multiselect_compare_marketplaces", null));
    }
}
