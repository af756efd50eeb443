/*
 * Binds an item-list screen to an ItemListViewModel. The screen has a title, a subtitle shown when
 * search is available whose click asks the model for a new item, a list in a RecyclerView, and an
 * empty-state icon and text. Six LiveData values of the model are observed in slots 0 to 5. Each
 * change ORs one bit into mDirtyFlags, while setViewModel and invalidateAll set broader bits.
 * executeBindings snapshots and clears the flags, then re-reads and re-registers only the LiveData
 * whose mask was hit. A second pass, guarded by the same masks, pushes the new values into the
 * views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gallemex.barcodescannerforebay.items.ItemBindingAdapter;
import com.gallemex.barcodescannerforebay.items.ItemListViewModel;

import app.scan.Item;

import java.util.List;

import callback.ClickCallbacks;

public class ListItemBinding extends ItemsFragBinding implements ClickCallbacks.ClickListener {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // Both tables are null, so every bound view is found by its binding tag rather than by id.
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  /**
   * Bits 0x1 to 0x20 are the observed slots 0 to 5 (emptyTextRes, items, emptyIconRes, titleRes,
   * searchAvailable, empty). 0x40 marks a new view model and 0x80 a full invalidate.
   * executeBindings may add 0x100 to 0x2000 for branch choices, and -1 starts everything pending.
   */
  private long mDirtyFlags = -1L;
  // variables
  @Nullable
  private final View.OnClickListener mCallback0;

  public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root RelativeLayout in slot 0 plus seven tagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
        ListItemBinding.sIncludes, ListItemBinding.sViewsWithIds));
  }
  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 observed fields, one per LiveData slot. Each argument is a cast array slot and must line
    // up with the superclass constructor's parameter order.
    super(bindingComponent, root, 6
        , (TextView) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[7]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.titleView.setTag(null);
    this.myImageTextLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.itemImage.setTag(null);
    this.emptyTextView.setTag(null);
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback0 = new ClickCallbacks(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 falls in every mask of executeBindings. The first rebind therefore fills all views
        // and also attaches the subtitle's click listener, which only 0x80 triggers.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 4 is the view-model id; other ids report false to the caller.
      if (4 == variableId) {
        setViewModel((ItemListViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x40 is in each per-value mask, so a new model re-reads and re-registers all six
        // LiveData values.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the index used at registration, not the getter order.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmptyTextRes((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelItems((LiveData<List<Item>>) object, fieldId);
      case 2 :
        return onChangeViewModelEmptyIconRes((MutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelTitleRes((MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelSearchAvailable((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 signals a new value. Setting 0x8 later redoes only the title, because 0x8 appears in
   * no other per-value mask.
   */
  private boolean onChangeViewModelTitleRes(MutableLiveData<Integer> ViewModelTitleRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(LiveData<List<Item>> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyIconRes(MutableLiveData<Integer> ViewModelEmptyIconRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyTextRes(MutableLiveData<Integer> ViewModelEmptyTextRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchAvailable(LiveData<Boolean> ViewModelSearchAvailable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x20 drives both empty-state layouts at once, so their two visibilities flip together.
   */
  private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ItemListViewModel viewModel = mViewModel;

    // A click with no model set does nothing. sourceId is not consulted because only one listener
    // exists.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.postNewItem();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemListViewModel viewModel = mViewModel;
    int viewModelEmptyTextResGetValue = 0;
    int viewModelSearchAvailableViewVISIBLEViewGONE = 0;
    String viewModelTitleResString = null;
    int viewModelEmptyViewGONEViewVISIBLE = 0;
    List<Item> viewModelItemsGetValue = null;
    Drawable viewModelEmptyIconResDrawable = null;
    int viewModelEmptyViewVISIBLEViewGONE = 0;

    // 0xff covers all eight change bits, so any pending change enters this block.
    if ((dirtyFlags & 0xffL) != 0) {

        // Example: an emptyTextRes change sets 0x1, which matches only 0xc1, so only the
        // empty-state text is recomputed and set. A new model (0x40) matches every block.
        if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Integer> viewModelEmptyTextRes = null;
                if (viewModel != null) {
                    // read viewModel.emptyTextRes
                    viewModelEmptyTextRes = viewModel.getEmptyTextRes();
                }
            // Re-registering with the current LiveData moves the observer when the model or its
            // LiveData instance has changed. A null drops observation of slot 0.
            updateLiveDataRegistration(0, viewModelEmptyTextRes);

                // read safeUnbox(viewModel.emptyTextRes.getValue())
                viewModelEmptyTextResGetValue = ViewDataBinding.safeUnbox(viewModelEmptyTextRes != null ? viewModelEmptyTextRes.getValue() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<List<Item>> viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            updateLiveDataRegistration(1, viewModelItems);

                // The list stays null when the model or its LiveData is missing, and it is passed
                // on as is.
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Integer> viewModelEmptyIconRes = null;
                if (viewModel != null) {
                    // read viewModel.emptyIconRes
                    viewModelEmptyIconRes = viewModel.getEmptyIconRes();
                }
            updateLiveDataRegistration(2, viewModelEmptyIconRes);

                // The unboxed number, 0 when missing, is used directly as a drawable resource id.
                int viewModelEmptyIconResGetValue = ViewDataBinding.safeUnbox(viewModelEmptyIconRes != null ? viewModelEmptyIconRes.getValue() : null);

                // read ContextCompat.getDrawable(getRoot().getContext(), safeUnbox(viewModel.emptyIconRes.getValue()))
                viewModelEmptyIconResDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelEmptyIconResGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Integer> viewModelTitleRes = null;
                if (viewModel != null) {
                    // read viewModel.titleRes
                    viewModelTitleRes = viewModel.getTitleRes();
                }
            updateLiveDataRegistration(3, viewModelTitleRes);

                // The title number is likewise used directly as a string resource id.
                int viewModelTitleResGetValue = ViewDataBinding.safeUnbox(viewModelTitleRes != null ? viewModelTitleRes.getValue() : null);

                // read getRoot().getContext().getString(safeUnbox(viewModel.titleRes.getValue()))
                viewModelTitleResString = getRoot().getContext().getString(viewModelTitleResGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> viewModelSearchAvailable = null;
                if (viewModel != null) {
                    // read viewModel.searchAvailable
                    viewModelSearchAvailable = viewModel.getSearchAvailable();
                }
            updateLiveDataRegistration(4, viewModelSearchAvailable);

                // The subtitle is visible only when searchAvailable is true; null counts as false
                // and hides it.
                boolean viewModelSearchAvailableGetValue = ViewDataBinding.safeUnbox(viewModelSearchAvailable != null ? viewModelSearchAvailable.getValue() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelSearchAvailableGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read (viewModel.searchAvailable.getValue()) ? (View.VISIBLE) : (View.GONE)
                viewModelSearchAvailableViewVISIBLEViewGONE = (viewModelSearchAvailableGetValue) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.isEmpty;
                }
            updateLiveDataRegistration(5, viewModelEmpty);

                // A null or missing empty value counts as false, which shows the content and hides
                // the empty-state layout.
                boolean viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelEmptyGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read (viewModel.empty.getValue()) ? (View.GONE) : (View.VISIBLE)
                viewModelEmptyViewGONEViewVISIBLE = (viewModelEmptyGetValue) ? (View.GONE) : (View.VISIBLE);
                // read (viewModel.empty.getValue()) ? (View.VISIBLE) : (View.GONE)
                viewModelEmptyViewVISIBLEViewGONE = (viewModelEmptyGetValue) ? (View.VISIBLE) : (View.GONE);
        }
    }
    // Second pass: each view is touched only when its mask matched, using the values computed
    // above.
    if ((dirtyFlags & 0xc8L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewModelTitleResString);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        this.myImageTextLayout.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        this.contentLayout.setVisibility(viewModelEmptyViewGONEViewVISIBLE);
    }
    // The click listener is attached only on full invalidation, since mCallback0 is final and
    // never changes.
    if ((dirtyFlags & 0x80L) != 0) {
        this.subtitleView.setOnClickListener(mCallback0);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        this.subtitleView.setVisibility(viewModelSearchAvailableViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.itemImage.setImageDrawable(viewModelEmptyIconResDrawable);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // The int overload of setText treats the value as a string resource id.
        this.emptyTextView.setText(viewModelEmptyTextResGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // Hands the current list, possibly null, to ItemBindingAdapter.setItems for the recycler.
        ItemBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
    }
  }
}
