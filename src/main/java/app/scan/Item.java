/*
 * A Room row in the "items" table for one search: the search term, the item type, when it was
 * made, a note, favorite and status flags, and the cached SearchResponse with its code. Enum and
 * object columns are stored through RoomConverters. The timestamp is kept as a "dd-MM-yyyy
 * HH:mm:ss" string. parseDate reads it back for sorting and for the locale-formatted short, long
 * and display dates.
 */
package app.scan;

import android.text.format.DateFormat;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import productsearch.model.SearchResponse;

@Entity(tableName = "items")
public final class Item implements Comparable<Item> {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private String id;
    /**
     * Stored through RoomConverters as the whitespace-collapsed term text, so the barcode format
     * is not kept across a reload.
     */
    @NonNull
    @ColumnInfo(name = "searchterm")
    private SearchTerm searchTerm;
    @Nullable
    @ColumnInfo(name = "image")
    private String image;
    /**
     * Written in the same "dd-MM-yyyy HH:mm:ss" pattern that parseDate reads; a value in any other
     * pattern makes parseDate return null.
     */
    @NonNull
    @ColumnInfo(name = "datetime")
    private String dateTime;
    @NonNull
    @ColumnInfo(name = "favorite", defaultValue = "0")
    private boolean favorite;
    @NonNull
    @ColumnInfo(name = "note", defaultValue = "")
    private String note;
    /**
     * Starts as NO_VALUE, whose code -1 matches the column default.
     */
    @NonNull
    @ColumnInfo(name = "resultcode", defaultValue = "-1")
    private ResultCode resultCode;
    /**
     * The column is named "archived" but holds the ItemStatus code: 0 for ACTIVE and 1 for
     * ARCHIVED.
     */
    @NonNull
    @ColumnInfo(name = "archived", defaultValue = "0")
    private ItemStatus status;
    @NonNull
    @ColumnInfo(name = "type")
    private ItemType type;
    @Nullable
    @ColumnInfo(name = "apiresponse", defaultValue = "NULL")
    private SearchResponse apiResponse;
    @Nullable
    @ColumnInfo(name = "apiresponsecode", defaultValue = "NULL")
    private Integer apiResponseCode;

    @Ignore
    private Item() {
    }

    /**
     * A new item gets a random UUID id, an empty image, the current local time, no favorite, an
     * empty note, NO_VALUE, ACTIVE and no API response.
     */
    @Ignore
    public Item(SearchTerm searchTerm, @NonNull ItemType itemType) {
        this(UUID.randomUUID().toString(), searchTerm, itemType, "", DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date(System.currentTimeMillis())).toString(), false, "", ResultCode.NO_VALUE, ItemStatus.ACTIVE, null, null);
    }

    /**
     * Uses the same defaults as the constructor above, except that the image is the given one and
     * may be null.
     */
    @Ignore
    public Item(SearchTerm searchTerm, @NonNull ItemType itemType, @Nullable String image) {
        this(UUID.randomUUID().toString(), searchTerm, itemType, image, DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date(System.currentTimeMillis())).toString(), false, "", ResultCode.NO_VALUE, ItemStatus.ACTIVE, null, null);
    }

    public Item(String id, @NonNull SearchTerm searchTerm, @NonNull ItemType type, @Nullable String image, @NonNull String dateTime, @NonNull boolean favorite, @NonNull String note,
                @NonNull ResultCode resultCode, @NonNull ItemStatus status, @Nullable SearchResponse apiResponse, @NonNull Integer apiResponseCode) {
        this.id = id;
        this.searchTerm = searchTerm;
        this.type = type;
        this.image = image;
        this.dateTime = dateTime;
        this.favorite = favorite;
        this.note = note;
        this.resultCode = resultCode;
        this.status = status;
        this.apiResponse = apiResponse;
        this.apiResponseCode = apiResponseCode;
    }

    // Joda style pattern: one character for the date, one for the time ('S' = short, '-' = omitted)
    @NonNull
    private String formatDate(String dateStyle, String timeStyle) {
        // getShortDate passes the style "-S", which gives only a short time; getLongDate passes
        // "SS", which gives a short date plus a short time, both in the default locale.
        DateTimeFormatter formatter = DateTimeFormat.forStyle(dateStyle + timeStyle)
                .withLocale(Locale.getDefault());
        DateTime dateTime = new DateTime(parseDate(), DateTimeZone.getDefault());
        return formatter.print(dateTime);
    }

    /**
     * On a ParseException, the stack trace is printed, the exception is sent to Crashlytics, and
     * null is returned.
     */
    private Date parseDate() {
        Date date = null;

        try {
            date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return date;
    }

    /**
     * Orders items by their parsed timestamp, oldest first, because the day-first string does not
     * sort by time as text: a later month with an earlier day would sort first.
     */
    @Override
    public int compareTo(Item obj) {
        return parseDate().compareTo(obj.parseDate());
    }

    @Nullable
    public SearchResponse getApiResponse() {
        return apiResponse;
    }

    @Nullable
    public Integer getApiResponseCode() {
        return apiResponseCode;
    }

    @NonNull
    public ItemStatus getStatus() {
        return status;
    }

    @NonNull
    public String getDateTime() {
        return dateTime;
    }

    /**
     * Equality compares only the id, favorite flag, note, API response and response code; the
     * search term, date, image, result code, status and type are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || getClass() != o.getClass()) return false;
        Item item = (Item) o;
        return Objects.equals(id, item.id)
                && Objects.equals(favorite, item.favorite)
                && Objects.equals(note, item.note)
                && Objects.equals(apiResponse, item.apiResponse)
                && Objects.equals(apiResponseCode, item.apiResponseCode);
    }

    public boolean isFavorite() {
        return favorite;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, searchTerm, dateTime, favorite, note, apiResponse, apiResponseCode);
    }

    @Nullable
    public String getImage() {
        return image;
    }

    @NonNull
    public String getShortDate() {
        return formatDate("-", "S");
    }

    @NonNull
    public String getDisplayDate() {
        // Items from today show only the time, through the "-S" style; older items show both date
        // and time.
        if (DateUtils.isToday(parseDate().getTime())) {
            return getShortDate();
        } else {
            return getLongDate();
        }
    }

    @NonNull
    public String getLongDate() {
        return formatDate("S", "S");
    }

    @NonNull
    public String getNote() {
        return note;
    }

    @NonNull
    public ResultCode getResultCode() {
        return resultCode;
    }

    @NonNull
    public ItemType getType() {
        return type;
    }

    @NonNull
    public SearchTerm getSearchTerm() {
        return searchTerm;
    }

    public boolean hasApiResponse() {
        return apiResponse != null;

    }

    /**
     * A null image and an empty string both count as no image; the constructor without an image
     * stores "" for this case.
     */
    public boolean hasImage() {
        return image != null ? !image.isEmpty() : false;
    }

    public boolean isActive() {
        return status == ItemStatus.ACTIVE;
    }

    @NonNull
    @Override
    public String toString() {
        // The number shown is hashCode, so it changes whenever the note, favorite flag or response
        // changes.
        return "Item with searchterm " + searchTerm + " and reference " + hashCode();
    }

    public boolean isArchived() {
        return status == ItemStatus.ARCHIVED;
    }

    public boolean isNoteEmpty() {
        return note.isEmpty();
    }

    public void setApiResponse(@Nullable SearchResponse apiResponse) {
        this.apiResponse = apiResponse;
    }

    public void setApiResponseCode(@Nullable Integer apiResponseCode) {
        this.apiResponseCode = apiResponseCode;
    }
}
