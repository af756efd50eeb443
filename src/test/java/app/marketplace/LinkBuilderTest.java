/*
 * Checks the URLs each marketplace link builder makes for a country. It also checks that the
 * factory refuses a marketplace the country lacks, and that referral links need a remote config
 * base. Each test resets shared singletons and builds CountryPreference objects from a country
 * code over the Robolectric application.
 */
package app.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.scan.CountryPreference;
import app.scan.Marketplace;
import support.Singletons;

@RunWith(RobolectricTestRunner.class)
public class LinkBuilderTest {

    private Context context;

    @Before
    public void setUp() {
        Singletons.reset();
        context = RuntimeEnvironment.getApplication();
    }

    private CountryPreference country(String code) {
        return new CountryPreference(context, code);
    }

    @Test
    public void amazonLinksUseTheCountryDomain() {
        // An entry link is the country's search URL with the keywords form-encoded, so a space
        // becomes +. A follow link is the given URL with a tag parameter appended.
        AmazonLinkBuilder builder = new AmazonLinkBuilder(country("de"));
        assertEquals("https://www.amazon.de/gp/search?ie=UTF8&index=aps&linkCode=qs1&tag=&keywords=red+shoes",
                builder.buildEntryLink("red shoes", true));
        assertEquals("https://www.amazon.de/dp/1?x=1&tag=", builder.buildFollowLink("https://www.amazon.de/dp/1?x=1", true));
        // The builder refuses an empty search term with a NullPointerException.
        assertThrows(NullPointerException.class, () -> builder.buildEntryLink("", true));
    }

    @Test
    public void ebayEntryLinkWithAndWithoutAffiliateData() {
        EbayLinkBuilder us = new EbayLinkBuilder(country("us"));
        // With affiliate data the US entry link goes to /sch/ with kw and campaign parameters.
        // Without it, the link is a plain i.html search with _nkw.
        assertEquals("https://www.ebay.com/sch/?kw=a+b&campid=placeholder&toolid=10001&mkevt=1&mkcid=1&mkrid=711-53200-19255-0",
                us.buildEntryLink("a b", true));
        assertEquals("https://www.ebay.com/sch/i.html?_nkw=a+b", us.buildEntryLink("a b", false));
        // Belgian sites never carry affiliate data.
        assertEquals("https://www.ebay.be/sch/i.html?_nkw=a", new EbayLinkBuilder(country("be_nl")).buildEntryLink("a", true));
    }

    @Test
    public void ebayFollowLinkAddsTheCampaignOnlyWithAffiliateData() {
        EbayLinkBuilder de = new EbayLinkBuilder(country("de"));
        // The follow link keeps the original query and appends the German site's marketing
        // parameters, siteid and campaign. Without affiliate data the URL passes through
        // unchanged.
        assertEquals("https://www.ebay.de/itm/1?x=1&mkcid=1&mkrid=707-53477-19255-0&siteid=77&campid=placeholder&toolid=10001&mkevt=1",
                de.buildFollowLink("https://www.ebay.de/itm/1?x=1", true));
        assertEquals("https://www.ebay.de/itm/1", de.buildFollowLink("https://www.ebay.de/itm/1", false));
    }

    @Test
    public void walmartLinksWrapTheTargetUrl() {
        WalmartLinkBuilder builder = new WalmartLinkBuilder(country("us"));
        // Walmart links carry the target URL, fully percent-encoded, as the final u parameter, so
        // only the suffix is checked.
        String entry = builder.buildEntryLink("red shoes", true);
        assertTrue(entry.endsWith("&u=https%3A%2F%2Fwww.walmart.com%2Fsearch%2F%3Fquery%3Dred+shoes"));
        String follow = builder.buildFollowLink("https://www.walmart.com/ip/1?a=b", true);
        assertTrue(follow.endsWith("&u=https%3A%2F%2Fwww.walmart.com%2Fip%2F1%3Fa%3Db"));
        assertThrows(NullPointerException.class, () -> builder.buildEntryLink(null, true));
    }

    @Test
    public void factoryRefusesAStoreTheCountryLacks() {
        // Poland's marketplaces include eBay but not Walmart, so asking for Walmart throws
        // IllegalArgumentException.
        LinkBuilderFactory factory = LinkBuilderFactory.getInstance(country("pl"));
        assertTrue(factory.createLinkBuilder(new Marketplace("EBAY")) instanceof EbayLinkBuilder);
        assertThrows(IllegalArgumentException.class, () -> factory.createLinkBuilder(new Marketplace("WALMART")));
    }

    @Test
    public void referralLinkNeedsItsBase() throws Exception {
        // "Best Buy" is looked up under the key additional_marketplace_best_buy. Before that
        // remote config value exists the builder throws. Once a default is set, the
        // percent-encoded target is appended to that base.
        assertThrows(NullPointerException.class, () -> ReferralUriBuilder.buildReferralUri("Best Buy", "https://b.example/p?id=1"));
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap("additional_marketplace_best_buy", "https://ref.example/r?url="));
        assertEquals("https://ref.example/r?url=https%3A%2F%2Fb.example%2Fp%3Fid%3D1",
                ReferralUriBuilder.buildReferralUri("Best Buy", "https://b.example/p?id=1").toString());
    }
}
