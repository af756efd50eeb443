/*
 * A parcelable marketplace entry that holds a name and an optional url, so it can be passed
 * between Android components as a Parcel. MarketplaceSelector creates entries named after Store
 * constants, such as "EBAY", and leaves the url null until setUrl is called.
 */
package app.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class Marketplace implements Parcelable {

    private String name;
    private String url;

    public Marketplace(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name and then the url; the Parcel constructor reads them in the same order, so
     * the two must be changed together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }

    protected Marketplace(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    public static final Creator<Marketplace> CREATOR = new Creator<Marketplace>() {
        @Override
        public Marketplace createFromParcel(Parcel source) {
            return new Marketplace(source);
        }

        @Override
        public Marketplace[] newArray(int size) {
            return new Marketplace[size];
        }
    };

    /**
     * Constant names are what MarketplaceSelector stores as marketplace names, and each url is
     * the display text.
     */
    public enum Store {
        AMAZON("Amazon"),
        EBAY("eBay"),
        WALMART("Walmart");

        private final String label;

        /**
         * The label is the human-readable form, so EBAY carries "eBay", while name() gives the
         * stored form "EBAY".
         */
        Store(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
