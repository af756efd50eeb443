// Stand-in data for the product API server (api.upcitemdb.com, not reachable here): a few
// products by UPC/EAN with their merchants' offers, as ProductApiServer serves them.
package productapi;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The products the stand-in server knows, keyed by their 13-digit EAN form.
 */
final class ProductTable {

    /** One product: title, category and offers as {merchant, link, availability}. */
    static final class Entry {
        final String upc;
        final String title;
        final String category;
        final String[][] offers;

        Entry(String upc, String title, String category, String[][] offers) {
            this.upc = upc;
            this.title = title;
            this.category = category;
            this.offers = offers;
        }
    }

    /**
     * Only these six products are known, so any other valid code gets NOT_FOUND, where the real
     * database holds far more.
     */
    private static final Map<String, Entry> PRODUCTS = new LinkedHashMap<>();

    static {
        add("885909950805", "Wireless Earbuds with Charging Case", "Electronics > Audio > Headphones",
                new String[][]{{"Example Electronics", "https://www.example.com/earbuds-885909950805", ""},
                        {"Sample Store", "https://shop.example.org/p/885909950805", "In Stock"}});
        add("195949261008", "Smartphone Case, Clear", "Electronics > Communications > Phone Accessories",
                new String[][]{{"Example Electronics", "https://www.example.com/case-195949261008", ""},
                        {"Sample Store", "https://shop.example.org/p/195949261008", "Out of Stock"}});
        add("712491111119", "Stainless Steel Water Bottle 750 ml", "Home & Garden > Kitchen > Drinkware",
                new String[][]{{"Example Home", "https://home.example.net/bottle-712491111119", ""}});
        add("731491002227", "Organic Green Tea, 20 Bags", "Food, Beverages & Tobacco > Beverages > Tea",
                new String[][]{{"Example Grocer", "https://grocer.example.com/tea-731491002227", "Out of Stock"}});
        add("840254003330", "LED Desk Lamp", "Home & Garden > Lighting > Lamps",
                new String[][]{{"Example Home", "https://home.example.net/lamp-840254003330", ""},
                        {"Sample Store", "https://shop.example.org/p/840254003330", ""}});
        add("4006381333931", "Fineliner Pen Set, 10 Colours", "Office Supplies > Writing Instruments",
                new String[][]{{"Example Office", "https://office.example.com/pens-4006381333931", ""}});
    }

    private ProductTable() {
    }

    private static void add(String upc, String title, String category, String[][] offers) {
        PRODUCTS.put(toEan13(upc), new Entry(upc, title, category, offers));
    }

    static String toEan13(String code) {
        return code.length() == 12 ? "0" + code : code;
    }

    /** The product with that UPC-A or EAN-13 code, or null. */
    static Entry find(String code) {
        return PRODUCTS.get(toEan13(code));
    }
}
