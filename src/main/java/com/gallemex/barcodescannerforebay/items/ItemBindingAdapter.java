package com.gallemex.barcodescannerforebay.items;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallemex.barcodescannerforwalmart.R;

import java.util.List;

import app.scan.Item;
import validation.ResultValidator;

/**
 * Binding adapters of the item list and its rows.
 */
public class ItemBindingAdapter {

    public static void setItems(RecyclerView recyclerView, List<Item> items) {
        ItemsAdapter adapter = (ItemsAdapter) recyclerView.getAdapter();
        if (adapter != null && items != null) {
            adapter.replaceData(items);
        }
    }

    /**
     * A check mark for items the product API knows.
     */
    public static void bindStatusIcon(ImageView view, Item item) {
        boolean found = ResultValidator.isValidResult(item);
        view.setVisibility(found ? View.VISIBLE : View.GONE);
        if (found) {
            view.setImageResource(R.drawable.ic_check_circle_24dp);
        }
    }

    /**
     * The scanned barcode's picture when there is one, and the search term beside it.
     */
    public static void bindImage(ImageView view, Item item) {
        if (item != null && item.hasImage()) {
            view.setImageBitmap(BitmapFactory.decodeFile(item.getImage()));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        TextView termView = ((View) view.getParent()).findViewById(R.id.myImageViewText);
        termView.setText(item == null ? null : item.getSearchTerm().toString());
    }

    public static void bindTypeIcon(ImageView view, Item item) {
        view.setContentDescription(item == null ? null : item.getType().name());
    }

    public static void bindShortDate(TextView view, Item item) {
        view.setText(item == null ? null : item.getShortDate());
    }

    public static void bindLongDate(TextView view, Item item) {
        view.setText(item == null ? null : item.getLongDate());
    }
}
