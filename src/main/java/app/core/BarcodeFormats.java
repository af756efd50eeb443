package app.core;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The barcode formats that carry a product number.
 */
public final class BarcodeFormats {

    /**
     * The list is unmodifiable: add or set throws UnsupportedOperationException.
     */
    public static final List<BarcodeFormat> productFormats = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13));
}
