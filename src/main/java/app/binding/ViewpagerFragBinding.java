package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.gallemex.barcodescannerforwalmart.R;

import java.util.List;

import app.results.BindingAdapters;
import app.results.SearchViewModel;
import app.results.ToggleListener;
import app.scan.Item;
import app.scan.Marketplace;

/**
 * Binds the marketplaces layout: the search result drives the card (visibility and offer chips),
 * the marketplaces list the pager, and the switch reports to the toggle listener. Dirty bits 0x1
 * search result, 0x2 marketplaces, 0x4 view model, 0x8 toggle listener, 0x10 a full rebind.
 */
public class ViewpagerFragBinding extends MarketplacesFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with only an id take the slots after the bound views 0 to 3; these numbers must match
    // the bindings indexes in the constructor.
    sViewsWithIds.put(R.id.chip_group, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
  }

  /**
   * All bits are set, so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Reads the toggle listener at change time, so a change before setToggleListener does nothing.
   */
  @NonNull
  private final CompoundButton.OnCheckedChangeListener mCallback0 = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // A local copy keeps the null check and the call on the same listener, even if the field
      // changes in between.
      ToggleListener toggleListener = mToggleListener;
      if (toggleListener != null) {
        toggleListener.onToggled(isChecked);
      }
    }
  };

  public ViewpagerFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: bound views at 0 to 3, views with ids only at 4 and 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
        ViewpagerFragBinding.sIncludes, ViewpagerFragBinding.sViewsWithIds));
  }
  private ViewpagerFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 the search result, 1 the marketplaces.
    super(bindingComponent, root, 2
        , (MaterialCardView) bindings[1]
        , (SwitchMaterial) bindings[2]
        , (ChipGroup) bindings[4]
        , (TabLayout) bindings[5]
        , (ViewPager2) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags the layout used to find these views during mapping.
    this.resultCard.setTag(null);
    this.toggleSwitch.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough: every mask in executeBindings includes it.
        mDirtyFlags = 0x10L;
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
    // Ids 2 and 4 match the class doc; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (2 == variableId) {
        setToggleListener((ToggleListener) variable);
    }
    else if (4 == variableId) {
        setViewModel((SearchViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Both masks include 0x4, so a new view model re-reads both LiveData fields.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setToggleListener(@Nullable ToggleListener toggleListener) {
    // Only the callback reads it, so no view needs a rebind.
    this.mToggleListener = toggleListener;
    synchronized(this) {
        // No mask in executeBindings tests 0x8, so this bit only marks the binding pending.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateLiveDataRegistration slots: 0 search result, 1 marketplaces.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelField(fieldId, 0x1L);
      case 1 :
        return onChangeViewModelField(fieldId, 0x2L);
    }
    return false;
  }
  /**
   * Returning true makes the base class schedule a rebind; any other field id is ignored.
   */
  private boolean onChangeViewModelField(int fieldId, long flag) {
    // Field id 0 means the whole value changed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means a change during the pass sets fresh bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once, so the whole pass uses the same one.
    SearchViewModel viewModel = mViewModel;
    Item viewModelSearchResultGetValue = null;
    List<Marketplace> viewModelMarketplacesGetValue = null;

    // Each mask pairs one field bit with the view model bit 0x4 and the full rebind bit 0x10.
    if ((dirtyFlags & 0x15L) != 0) {
        LiveData<Item> viewModelSearchResult = null;
        if (viewModel != null) {
            // read viewModel.searchResult
            viewModelSearchResult = viewModel.getSearchResult();
        }
        // Moves the observer to the current LiveData, or drops it on null, so a replaced view
        // model no longer updates the card.
        updateLiveDataRegistration(0, viewModelSearchResult);

        if (viewModelSearchResult != null) {
            // The value may still be null; the adapters then get null.
            viewModelSearchResultGetValue = viewModelSearchResult.getValue();
        }
    }
    // 0x16 = 0x10 | 0x4 | 0x2.
    if ((dirtyFlags & 0x16L) != 0) {
        LiveData<List<Marketplace>> viewModelMarketplaces = null;
        if (viewModel != null) {
            // read viewModel.marketplaces
            viewModelMarketplaces = viewModel.getMarketplaces();
        }
        updateLiveDataRegistration(1, viewModelMarketplaces);

        if (viewModelMarketplaces != null) {
            viewModelMarketplacesGetValue = viewModelMarketplaces.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x15L) != 0) {
        // The visibility runs first; the chips then only make the card visible.
        BindingAdapters.bindSearchVisibility(this.resultCard, viewModelSearchResultGetValue);
        BindingAdapters.addChipsForMarketplaces(this.resultCard, viewModelSearchResultGetValue);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        BindingAdapters.bindMarketplaces(this.viewPager, viewModelMarketplacesGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The listener object never changes, so it is set only on a full rebind.
        this.toggleSwitch.setOnCheckedChangeListener(mCallback0);
    }
  }
}
