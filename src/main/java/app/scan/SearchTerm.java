/*
 * A search string together with the barcode format it was read from, or null when there is none;
 * Item stores it, and it can be passed between components as a Parcel. EAN-8 and UPC-E values are
 * rewritten by BarcodeUtils on construction, and toString gives the whitespace-normalized text
 * that Room persists.
 */
package app.scan;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;

import app.barcode.BarcodeUtils;

public class SearchTerm implements Parcelable {

    String value;
    BarcodeFormat format;

    public SearchTerm(String value, BarcodeFormat format) {
        this.value = value;
        this.format = format;

        // A null format skips the rewrite; the Parcel constructor also bypasses this step, so a
        // value read back from a Parcel is not rewritten a second time.
        if (format != null) {
            if (format.equals(BarcodeFormat.EAN_8)) {
                this.value = BarcodeUtils.padEan8(value);
            } else if (this.format.equals(BarcodeFormat.UPC_E)) {
                this.value = BarcodeUtils.expandUpcE(value);
            }
        }
    }

    private String normalizeWhitespace(String str) {
        return str.replaceAll("\\s+", " ").trim();
    }

    @NonNull
    @Override
    public String toString() {
        return normalizeWhitespace(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        // The format is sent as its enum ordinal, with -1 standing for null; reading indexes
        // BarcodeFormat.values(), so the writer and reader need the same enum order.
        dest.writeInt(this.format == null ? -1 : this.format.ordinal());
    }

    protected SearchTerm(Parcel in) {
        this.value = in.readString();
        int tmpFormat = in.readInt();
        this.format = tmpFormat == -1 ? null : BarcodeFormat.values()[tmpFormat];
    }

    public static final Parcelable.Creator<SearchTerm> CREATOR = new Parcelable.Creator<SearchTerm>() {
        @Override
        public SearchTerm createFromParcel(Parcel source) {
            return new SearchTerm(source);
        }

        @Override
        public SearchTerm[] newArray(int size) {
            return new SearchTerm[size];
        }
    };
}
