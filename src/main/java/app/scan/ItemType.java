/*
 * The item kind, stored as code 0 for BARCODE or 1 for TEXT; any other code makes fromCode throw
 * IllegalArgumentException.
 */
package app.scan;

public enum ItemType implements Coded {
    BARCODE(0),
    TEXT(1);

    private final int code;

    private ItemType(int code) {
        this.code = code;
    }

    public static ItemType fromCode(int code) {
        return EnumLookup.findByCode(ItemType.values(), code);
    }

    @Override
    public int getCode() {
        return this.code;
    }
}
