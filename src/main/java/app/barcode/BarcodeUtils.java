package app.barcode;

import com.google.zxing.oned.UPCEReader;

/**
 * Brings short barcode values to the 12 and 13 digit forms that product lookups use.
 */
public final class BarcodeUtils {

    /**
     * Pads an EAN-8 value with leading zeros to the 13 digits of an EAN-13.
     */
    public static String padEan8(String value) {
        // Input of 13 digits or more comes back unchanged; "12345670" becomes "0000012345670".
        StringBuilder padded = new StringBuilder(value);
        while (padded.length() < 13) {
            padded.insert(0, '0');
        }
        return padded.toString();
    }

    /**
     * Expands an 8 digit UPC-E value to its 12 digit UPC-A form; other lengths stay as they are.
     */
    public static String expandUpcE(String value) {
        // Only an 8 digit value goes to ZXing's conversion.
        return value.length() == 8 ? UPCEReader.convertUPCEtoUPCA(value) : value;
    }
}
