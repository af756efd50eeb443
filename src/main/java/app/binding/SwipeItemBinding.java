/*
 * Binds one swipeable item row. setItem and setHandler each set a dirty bit and request a rebind.
 * executeBindings turns the item's status, type, favorite flag and dates into the row's text,
 * icons, check state and swipe action look. Clicks on the action layout, card and favorite check
 * box go through three callback listeners into onClick. onClick reads the current item and handler
 * and forwards the click to the handler.
 */
package app.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;
import com.gallemex.barcodescannerforebay.items.ItemBindingAdapter;
import com.gallemex.barcodescannerforebay.items.ItemListViewModel;
import com.gallemex.barcodescannerforwalmart.R;

import callback.ClickCallbacks;
import handler.ItemActionHandler;
import app.scan.Item;
import app.scan.ItemStatus;
import app.scan.ItemType;

public class SwipeItemBinding extends ItemRowBindingBase implements ClickCallbacks.ClickListener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Layout ids for slots 12 to 14 of the 15-slot binding array; the other slots come from views
     * the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the item changed, 2 the handler changed, and 8 a full rebind. Later checks test
     * only the masks 9 and 8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Row views held only by this class, used for the action background, action icon and click
     * wiring.
     */
    @NonNull
    private final LinearLayout rowLayout;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final AppCompatImageView actionIcon;
    @NonNull
    private final MaterialCardView cardView;
    /**
     * Built in the constructor with source ids 3, 1 and 2; each calls back into onClick with its
     * id.
     */
    @Nullable
    private final View.OnClickListener checkBoxListener;
    @Nullable
    private final View.OnClickListener rowClickListener;
    @Nullable
    private final View.OnClickListener cardClickListener;

    static {
        sViewsWithIds.put(R.id.swipe_layout, 12);
        sViewsWithIds.put(R.id.imageViewLayout, 13);
        sViewsWithIds.put(R.id.myImageViewText, 14);
    }

    public SwipeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SwipeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a different view type in
        // that slot of the layout fails with ClassCastException.
        super(bindingComponent, root, 0, (ImageView)bindings[7], (TextView)bindings[3], (CheckBox)bindings[6], (ImageView)bindings[5], (RelativeLayout)bindings[13], (ImageView)bindings[10], (TextView)bindings[14], (SwipeRevealLayout)bindings[12], (TextView)bindings[11], (TextView)bindings[9], (TextView)bindings[8]);
        this.statusIcon.setTag(null);
        this.actionLabel.setTag(null);
        this.favoriteCheckBox.setTag(null);
        // Unlike the other views, the image is given a string tag instead of having its tag
        // cleared.
        this.itemImage.setTag("itemListImageView");
        this.typeIcon.setTag(null);
        this.rowLayout = (LinearLayout)bindings[0];
        this.rowLayout.setTag(null);
        this.actionLayout = (LinearLayout)bindings[1];
        this.actionLayout.setTag(null);
        this.actionIcon = (AppCompatImageView)bindings[2];
        this.actionIcon.setTag(null);
        this.cardView = (MaterialCardView)bindings[4];
        this.cardView.setTag(null);
        this.displayDateView.setTag(null);
        this.shortDateView.setTag(null);
        this.longDateView.setTag(null);
        this.setRootTag(root);
        this.checkBoxListener = new ClickCallbacks(this, 3);
        this.rowClickListener = new ClickCallbacks(this, 1);
        this.cardClickListener = new ClickCallbacks(this, 2);
        // Leaves the flags at 8, so the first pass wires all three click listeners even before any
        // item is set.
        this.invalidateAll();
    }

    // Source ids: 1 action layout, 2 card, 3 check box.
    @Override
    public final void onClick(int sourceId, View v) {
        boolean hasHandler;
        Item clickedItem;
        ItemActionHandler actionHandler;
        switch(sourceId) {
            case 1:
                // The item and handler are read at click time, so a new handler takes effect
                // without a rebind. With no handler, the click is dropped.
                clickedItem = this.item;
                actionHandler = this.handler;
                hasHandler = actionHandler != null;
                if (hasHandler) {
                    actionHandler.onRowClick(clickedItem);
                }
                break;
            case 2:
                clickedItem = this.item;
                actionHandler = this.handler;
                hasHandler = actionHandler != null;
                if (hasHandler) {
                    actionHandler.onCardClick(clickedItem);
                }
                break;
            case 3:
                Item checkedItem = this.item;
                ItemActionHandler checkHandler = this.handler;
                boolean hasCheckHandler = checkHandler != null;
                if (hasCheckHandler) {
                    // The clicked check box view is passed along with the item.
                    checkHandler.onCheckChanged(checkedItem, v);
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the setters' lock, so bits set during the pass are kept for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable actionBackground = null;
        Item item = this.item;
        String actionText = null;
        Drawable typeDrawable = null;
        Drawable actionDrawable = null;
        String displayDate = null;
        // 9 = item changed or full rebind; 8 = full rebind only
        long itemDirty = dirtyFlags & 9L;
        ItemStatus status = null;
        boolean favorite = false;
        boolean isBarcode = false;
        ItemType type = null;
        if (itemDirty != 0L) {
            // With a null item, status and type stay null. The row then shows the unarchive
            // action, the search icon, an unchecked box and no date text.
            if (item != null) {
                status = item.getStatus();
                displayDate = item.getDisplayDate();
                favorite = item.isFavorite();
                type = item.getType();
            }

            boolean isActive = false;
            // Only ACTIVE counts as active; any other status, null included, gets the unarchive
            // look.
            if (status == ItemStatus.ACTIVE) {
                isActive = true;
            } else {
                isActive = false;
            }

            isBarcode = type == ItemType.BARCODE;
            if (itemDirty != 0L) {
                if (isActive) {
                    dirtyFlags |= 160L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 80L;
                    dirtyFlags |= 1024L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (isBarcode) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // Example: an ACTIVE BARCODE item gets the archive background, task_archive text,
            // ic_archive icon and ic_barcode type icon. An inactive item of another type gets the
            // unarchive set and ic_search.
            if (isActive) {
                actionBackground = AppCompatResources.getDrawable(this.actionLayout.getContext(), R.drawable.swipe_archive_round_corners_right);
            } else {
                actionBackground = AppCompatResources.getDrawable(this.actionLayout.getContext(), R.drawable.swipe_unarchive_round_corners_right);
            }

            // The action text is looked up through the label view's own resources.
            Resources resources = this.actionLabel.getResources();
            int textRes;
            if (isActive) {
                textRes = R.string.task_archive;
            } else {
                textRes = R.string.task_unarchive;
            }

            actionText = resources.getString(textRes);
            if (isActive) {
                actionDrawable = AppCompatResources.getDrawable(this.actionIcon.getContext(), R.drawable.ic_archive);
            } else {
                actionDrawable = AppCompatResources.getDrawable(this.actionIcon.getContext(), R.drawable.ic_unarchive);
            }

            if (isBarcode) {
                typeDrawable = AppCompatResources.getDrawable(this.typeIcon.getContext(), R.drawable.ic_barcode);
            } else {
                typeDrawable = AppCompatResources.getDrawable(this.typeIcon.getContext(), R.drawable.ic_search);
            }
        }

        // All item views are refreshed together when the item changed or on a full rebind. A
        // handler-only change (bit 2) skips this block.
        if ((dirtyFlags & 9L) != 0L) {
            ItemBindingAdapter.bindStatusIcon(this.statusIcon, item);
            TextViewBindingAdapter.setText(this.actionLabel, actionText);
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, favorite);
            ItemBindingAdapter.bindImage(this.itemImage, item);
            ItemBindingAdapter.bindTypeIcon(this.typeIcon, item);
            // Runs after bindTypeIcon, so this type-based drawable replaces any image that adapter
            // set.
            this.typeIcon.setImageDrawable(typeDrawable);
            ViewBindingAdapter.setBackground(this.actionLayout, actionBackground);
            this.actionIcon.setImageDrawable(actionDrawable);
            TextViewBindingAdapter.setText(this.displayDateView, displayDate);
            ItemBindingAdapter.bindShortDate(this.shortDateView, item);
            ItemBindingAdapter.bindLongDate(this.longDateView, item);
        }

        // Listeners are attached only on a full rebind. They read the item and handler when
        // clicked, so later setItem calls need not reattach them.
        if ((dirtyFlags & 8L) != 0L) {
            this.favoriteCheckBox.setOnClickListener(this.checkBoxListener);
            this.actionLayout.setOnClickListener(this.rowClickListener);
            this.cardView.setOnClickListener(this.cardClickListener);
        }

    }

    @Override
    public void setItem(@Nullable Item item) {
        this.item = item;
        synchronized(this) {
            // Example: after construction the flags are 8. setItem makes them 9 and setHandler
            // makes them 11. The pass sees 11&9 and 11&8 both nonzero, so it updates the views,
            // wires the listeners and resets the flags to 0.
            this.mDirtyFlags |= 1L;
        }

        // Property id 1 is also the id setVariable maps to the item.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ItemActionHandler handler) {
        this.handler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Property id 2 is also the handler id in setVariable.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only stores the model: no dirty bit is set, no property change is sent and no rebind is
     * requested.
     */
    public void setViewModel(@Nullable ItemListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 8. Both masks 9 and 8 include it, so one pass redoes
            // the views and the listeners.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1, 2 and 4 select the item, handler and view model; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            this.setItem((Item)variable);
        } else if (2 == variableId) {
            this.setHandler((ItemActionHandler)variable);
        } else if (4 == variableId) {
            this.setViewModel((ItemListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
