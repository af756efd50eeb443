/*
 * Room type converters between the column values of the items table and the field types of Item.
 * Enums are converted to and from their integer codes, booleans to 0 or 1, SearchTerm to its text,
 * and SearchResponse to and from JSON through Gson.
 */
package app.scan;

import androidx.room.TypeConverter;

import java.lang.reflect.Type;

import org.apache.commons.lang3.BooleanUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import productsearch.model.SearchResponse;

public class RoomConverters {

    @TypeConverter
    public static ItemStatus toItemStatus(Integer code) {
        return ItemStatus.fromCode(code);
    }

    @TypeConverter
    public static ResultCode toResultCode(Integer code) {
        return ResultCode.fromCode(code);
    }

    @TypeConverter
    public static ItemType toItemType(Integer code) {
        return ItemType.fromCode(code);
    }

    /**
     * No format is passed, so reading a row never pads an EAN-8 value or expands a UPC-E value
     * again; the stored text is used as it is.
     */
    @TypeConverter
    public static SearchTerm toSearchTerm(String term) {
        return new SearchTerm(term, null);
    }

    /**
     * BooleanUtils maps 0 to false and any other value to true.
     */
    @TypeConverter
    public static boolean toBoolean(Integer value) {
        return BooleanUtils.toBoolean(value.intValue());
    }
    
    @TypeConverter
    public static String fromApiResponse(SearchResponse response) {
        return new Gson().toJson(response);
    }

    @TypeConverter
    public static SearchResponse toApiResponse(String response) {
        Type type = new TypeToken<SearchResponse>() {
        }.getType();
        return new Gson().fromJson(response, type);
    }

    @TypeConverter
    public static Integer fromItemStatus(ItemStatus status) {
        return status.getCode();
    }

    @TypeConverter
    public static Integer fromBoolean(boolean value) {
        return BooleanUtils.toInteger(value);
    }

    @TypeConverter
    public static Integer fromResultCode(ResultCode resultCode) {
        return resultCode.getCode();
    }

    @TypeConverter
    public static Integer fromItemType(ItemType itemType) {
        return itemType.getCode();
    }

    /**
     * Uses toString, which collapses runs of whitespace and trims the ends, so " a  b " is stored
     * as "a b".
     */
    @TypeConverter
    public static String fromSearchTerm(SearchTerm searchTerm) {
        return searchTerm.toString();
    }
}
