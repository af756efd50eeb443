/*
 * Draws a MaxiCode symbol in memory and checks that the app's MaxiCodeReader decodes it only when
 * told the image is a pure barcode. maxiCode() builds the codewords as the symbol lays them out,
 * reading ZXing's own decoder tables by reflection for the character set and the module-to-bit
 * map. It then rasterises 33 rows of 30 modules, shifting odd rows by half a module, and wraps the
 * pixels in a BinaryBitmap.
 */
package maxicode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collections;

public class MaxiCodeReaderTest {

    /**
     * Each module is a 10-pixel square, and a 20-pixel white margin surrounds the symbol.
     */
    private static final int MODULE = 10;
    private static final int QUIET = 20;

    /**
     * Builds a mode 4 (standard symbol) MaxiCode image: text in code set A, padded, with the
     * primary and the interleaved secondary error correction, drawn as staggered rows.
     */
    static BinaryBitmap maxiCode(String text) throws Exception {
        // Entry 0 of the decoder's private SETS table is code set A; a character's index in that
        // string is its codeword value.
        String setA = ((String[]) field("com.google.zxing.maxicode.decoder.DecodedBitStreamParser", "SETS"))[0];
        int[] data = new int[94];
        // Codeword 0 holds the mode. Positions 1 to text.length() get the text's characters and
        // the rest get the pad character, so text beyond 93 characters is cut off.
        data[0] = 4;
        for (int i = 1; i < data.length; i++) {
            data[i] = i <= text.length() ? setA.indexOf(text.charAt(i - 1)) : setA.indexOf('\uFFFC');
        }
        int[] codewords = new int[144];
        int[] primary = new int[20];
        // The primary message is the first 10 data codewords plus 10 Reed-Solomon check codewords,
        // filling codewords 0 to 19.
        System.arraycopy(data, 0, primary, 0, 10);
        encode(primary, 10);
        System.arraycopy(primary, 0, codewords, 0, 20);
        // The other 84 data codewords split into even and odd positions, 42 each. Each half gets
        // 20 check codewords and is written back interleaved from 20, so codewords 20 to 143
        // alternate halves; for parity 1, i=0 takes data[11] into codewords[21].
        for (int parity = 0; parity < 2; parity++) {
            int[] half = new int[62];
            for (int i = 0; i < 42; i++) {
                half[i] = data[10 + 2 * i + parity];
            }
            encode(half, 20);
            for (int i = 0; i < 62; i++) {
                codewords[20 + 2 * i + parity] = half[i];
            }
        }
        // BITNR gives each module's bit number, negative where the module carries no data. Bit b
        // is bit 5 - b%6 of codeword b/6, so the most significant bit comes first.
        int[][] bitnr = (int[][]) field("com.google.zxing.maxicode.decoder.BitMatrixParser", "BITNR");
        int width = 30 * MODULE;
        int height = 33 * MODULE;
        BitMatrix image = new BitMatrix(width + 2 * QUIET, height + 2 * QUIET);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int bit = bitnr[y][x];
                if (bit >= 0 && (codewords[bit / 6] & (1 << (5 - bit % 6))) != 0) {
                    // Odd rows shift right by half a module (5 pixels) to form the staggered grid.
                    // Math.min clips the last module of such a row at the right edge: x=29 on row
                    // 1 starts at 295 and is drawn 5 wide.
                    int left = x * MODULE + (y & 1) * MODULE / 2;
                    image.setRegion(QUIET + left, QUIET + y * MODULE, Math.min(MODULE, width - left), MODULE);
                }
            }
        }
        // Corner pixels fix the enclosing rectangle to the grid; no module is sampled there.
        image.set(QUIET, QUIET);
        image.set(QUIET + width - 1, QUIET + height - 1);
        // Dark modules become opaque black pixels and the rest opaque white for the luminance
        // source.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                pixels[y * image.getWidth() + x] = image.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new GlobalHistogramBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
    }

    /**
     * ReedSolomonEncoder writes ecCount check codewords into the last ecCount entries, so the data
     * must fill the front of the array.
     */
    private static void encode(int[] codewords, int ecCount) {
        new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(codewords, ecCount);
    }

    /**
     * Reads a private static field (hence the null receiver) of a ZXing class by name; a renamed
     * field makes the test throw.
     */
    private static Object field(String type, String name) throws Exception {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void decodesPureMaxiCodeOnlyWithTheHint() throws Exception {
        BinaryBitmap image = maxiCode("ITEM 4006381333931");

        Result result = new MaxiCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
        assertEquals("ITEM 4006381333931", result.getText());
        assertEquals(BarcodeFormat.MAXICODE, result.getBarcodeFormat());
        // The test expects the same image without PURE_BARCODE to give NotFoundException.
        assertThrows(NotFoundException.class, () -> new MaxiCodeReader().decode(image));
    }
}
