package handler;

import android.view.View;

import app.scan.Item;

/**
 * What a row of the item list does: the swipe action, opening the item, and the favourite box.
 */
public interface ItemActionHandler {
    void onRowClick(Item item);

    void onCardClick(Item item);

    void onCheckChanged(Item item, View view);
}
