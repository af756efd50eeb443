/*
 * The outcome of an item's search, stored as its code; NO_VALUE (-1) is what a newly created Item
 * holds, and it matches the column default.
 */
package app.scan;

public enum ResultCode implements Coded {
    RESULTS(0),
    NO_RESULTS(1),
    PROBLEMS(2),
    NO_CONNECTION(3),
    NO_VALUE(-1);

    private final int code;

    private ResultCode(int code) {
        this.code = code;
    }

    public static ResultCode fromCode(int code) {
        return EnumLookup.findByCode(ResultCode.values(), code);
    }

    @Override
    public int getCode() {
        return this.code;
    }

    /**
     * Prints the code rather than the constant name, so NO_RESULTS gives "ResultcodeType{type=1}".
     */
    @Override
    public String toString() {
        return "ResultcodeType{" +
                "type=" + code +
                '}';
    }
}
