/*
 * Parcelable value holding a marketplace name and a URL, plus an enum of the known sites with
 * their display labels. The name is fixed at construction and the URL is set afterwards. Both
 * strings go into a Parcel as name, then URL, and the parcel constructor must read them back in
 * that same order.
 */
package com.gallemex.barcodescannerforebay.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Marketplace implements Parcelable {
    private String name;
    private String url;

    /**
     * Labels are display text, separate from the constant names, for example EBAY shows as "eBay".
     */
    public enum Site {
        AMAZON("Amazon"),
        EBAY("eBay"),
        WALMART("Walmart");

        private final String label;

        Site(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    public Marketplace(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    /**
     * The URL starts null and stays null until this is called; a null URL is written to the parcel
     * as null.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.url);
    }

    protected Marketplace(Parcel in) {
        this.name = in.readString();
        this.url = in.readString();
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
}
