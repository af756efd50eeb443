/*
 * Whether an item is active or archived, stored as code 0 or 1; fromCode throws for any other
 * code.
 */
package app.scan;

public enum ItemStatus implements Coded {
    ACTIVE(0),
    ARCHIVED(1);

    private final int code;

    private ItemStatus(int code) {
        this.code = code;
    }

    public static ItemStatus fromCode(int code) {
        return EnumLookup.findByCode(ItemStatus.values(), code);
    }

    @Override
    public int getCode() {
        return this.code;
    }
}
