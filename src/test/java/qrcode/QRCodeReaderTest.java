/*
 * Encodes a URL with ZXing's QRCodeWriter and checks that the app's QRCodeReader decodes it both
 * through detection and with the PURE_BARCODE hint.
 */
package qrcode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

import java.util.Collections;

public class QRCodeReaderTest {

    /**
     * Turns each BitMatrix cell into an opaque black or white pixel, row by row, and binarises the
     * result with HybridBinarizer.
     */
    static BinaryBitmap image(BitMatrix matrix) {
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels)));
    }

    @Test
    public void decodesPureAndDetectedQrCodes() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("https://example.org/item/42", BarcodeFormat.QR_CODE, 200, 200);

        // Without hints, the reader has to locate the code within the image and its white border
        // before decoding.
        assertEquals("https://example.org/item/42", new QRCodeReader().decode(image(matrix)).getText());
        assertEquals(BarcodeFormat.QR_CODE, new QRCodeReader().decode(image(matrix),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getBarcodeFormat());
    }
}
