package search;

/**
 * Tells which search terms the product API cannot look up: anything but a UPC-A or EAN-13
 * number of 12 or 13 digits.
 */
public final class SearchTermFilter {

    public static boolean excludes(String searchTerm) {
        // matches tests the whole string, so surrounding spaces or 11 or 14 digits are excluded.
        // Null is excluded too.
        return searchTerm == null || !searchTerm.matches("\\d{12,13}");
    }
}
