package listing;

/**
 * Which items the list shows.
 */
public enum ItemFilter {
    ALL_ITEMS,
    FAVORITE_ITEMS,
    ARCHIVED_ITEMS
}
