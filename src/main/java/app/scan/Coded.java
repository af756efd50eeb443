/*
 * Lets stored enums expose an integer code that EnumLookup maps back to a constant.
 */
package app.scan;

public interface Coded {
    int getCode();
}
