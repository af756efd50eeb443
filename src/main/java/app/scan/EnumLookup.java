/*
 * Maps an integer code to the Coded enum constant that carries it by scanning the given values in
 * order; a code no constant carries throws IllegalArgumentException.
 */
package app.scan;

public final class EnumLookup {
    public static <E extends Enum<E> & Coded> E findByCode(E[] values, int code) {
        for (E value : values) {
            if (value.getCode() == code) {
                return value;
            }
        }
        throw new IllegalArgumentException(values[0].getClass().getSimpleName() + " not found: " + code);
    }
}
