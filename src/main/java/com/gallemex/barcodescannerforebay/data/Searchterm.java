/*
 * Parcelable wrapper around a search query string. Barcode and UPC checks and URL encoding pass
 * the raw query to SearchTermUtil, while toString shows a whitespace-collapsed form. Only the
 * query is parcelled.
 */
package com.gallemex.barcodescannerforebay.data;

import android.os.Parcel;
import android.os.Parcelable;

import util.text.search.SearchTermUtil;

public class Searchterm implements Parcelable {
    private String query;

    public Searchterm(String query) {
        this.query = query;
    }

    private String collapseWhitespace(String text) {
        // Replaces each run of whitespace with one space and trims the ends, so "  12  34\n"
        // becomes "12 34"; a null query throws here.
        return text.replaceAll("\\s+", " ").trim();
    }

    public boolean isBarcode() {
        return SearchTermUtil.isBarcode(query);
    }

    public boolean isUpc() {
        return SearchTermUtil.isUpc(query);
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Encodes the raw query, not the collapsed one, so inner runs of whitespace are passed on
     * unchanged.
     */
    public String getEncodedQuery() {
        return SearchTermUtil.encode(query);
    }

    @Override
    public String toString() {
        return collapseWhitespace(query);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.query);
    }

    protected Searchterm(Parcel in) {
        this.query = in.readString();
    }

    public static final Creator<Searchterm> CREATOR = new Creator<Searchterm>() {
        @Override
        public Searchterm createFromParcel(Parcel source) {
            return new Searchterm(source);
        }

        @Override
        public Searchterm[] newArray(int size) {
            return new Searchterm[size];
        }
    };
}
