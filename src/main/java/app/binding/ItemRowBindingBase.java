/*
 * Abstract holder for a swipeable list row. It keeps the row's views as public final fields and
 * the bound values as protected fields. A subclass finds the views, calls this constructor and
 * implements the setters. Only item and handler have abstract setters here; viewModel has a field
 * but no setter declared in this class.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.gallemex.barcodescannerforebay.items.ItemListViewModel;

import app.scan.Item;
import handler.ItemActionHandler;

/**
 * Base of the item row binding (layout item): the row's views and its variables item (id 1),
 * handler (id 2) and viewModel (id 4).
 */
public abstract class ItemRowBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final CheckBox favoriteCheckBox;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final RelativeLayout imageViewLayout;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final TextView myImageViewText;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final TextView displayDateView;
    @NonNull
    public final TextView shortDateView;
    @NonNull
    public final TextView longDateView;
    @Bindable
    protected Item item;
    @Bindable
    protected ItemActionHandler handler;
    @Bindable
    protected ItemListViewModel viewModel;

    /**
     * Stores each view in its field in parameter order. Five TextView parameters share one type
     * and three ImageView parameters share another, so a swapped argument still compiles and puts
     * a view in the wrong field. localFieldCount goes to the superclass as the number of
     * observable fields the subclass tracks.
     */
    protected ItemRowBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView statusIcon, TextView actionLabel, CheckBox favoriteCheckBox, ImageView itemImage, RelativeLayout imageViewLayout, ImageView typeIcon, TextView myImageViewText, SwipeRevealLayout swipeLayout, TextView displayDateView, TextView shortDateView, TextView longDateView) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.actionLabel = actionLabel;
        this.favoriteCheckBox = favoriteCheckBox;
        this.itemImage = itemImage;
        this.imageViewLayout = imageViewLayout;
        this.typeIcon = typeIcon;
        this.myImageViewText = myImageViewText;
        this.swipeLayout = swipeLayout;
        this.displayDateView = displayDateView;
        this.shortDateView = shortDateView;
        this.longDateView = longDateView;
    }

    /**
     * Abstract, so how a new item reaches the views is left to the subclass.
     */
    public abstract void setItem(@Nullable Item item);

    public abstract void setHandler(@Nullable ItemActionHandler handler);
}
