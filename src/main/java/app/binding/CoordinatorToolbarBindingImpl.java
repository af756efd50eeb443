/*
 * Binds the toolbar screen's floating action button to a scan view model and a click handler.
 * Setters and observed-field changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then recomputes only the values
 * whose masks they hit. The button's tint follows the model's torchEnabled value and its
 * visibility follows hasFlash. A click goes to whichever handler is set when it happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gallemex.barcodescannerforwalmart.R;

import callback.ClickCallbacks;
import observable.MutableObservable;
import scanner.ActionHandler;
import scanner.ScanViewModel;

public class CoordinatorToolbarBindingImpl extends CoordinatorToolbarBinding implements ClickCallbacks.ClickListener {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 come from ids. Slot 0 is the root, and slot 1, the button, is found by its
    // binding tag.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.coordinatorLayout, 3);
    sViewsWithIds.put(R.id.contentFrame, 4);
  }
  
  /**
   * Bits: 0x1 torchEnabled changed, 0x2 click handler set, 0x4 view model set, 0x8 full
   * invalidate. executeBindings adds 0x10/0x20 and 0x40/0x80 for the hasFlash and torch branches.
   * -1 marks everything pending until the first rebind.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private final View.OnClickListener mCallback1;

  public CoordinatorToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        CoordinatorToolbarBindingImpl.sIncludes, CoordinatorToolbarBindingImpl.sViewsWithIds));
  }
  private CoordinatorToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed fields; slot 0 holds viewModel.torchEnabled.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[4]
        , (CoordinatorLayout) bindings[3]
        , (FloatingActionButton) bindings[1]
        , (Toolbar) bindings[2]
        );
    this.fab.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallbacks(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, which matches every mask below, so the next rebind refreshes tint,
        // visibility and the click listener.
        mDirtyFlags = 0x8L;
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
      if (2 == variableId) {
        setClickHandler((ActionHandler) variable);
      }
      else if (4 == variableId) {
        setViewModel((ScanViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable ActionHandler clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // The handler needs no view update of its own, because onClick reads the field when the click
    // happens.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ScanViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTorchEnabled((MutableObservable<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTorchEnabled(MutableObservable<Boolean> ViewModelTorchEnabled, int fieldId) {
    // fieldId 0 means the observed value itself changed. Marking 0x1 makes the next rebind redo
    // only the tint, since 0x1 is in mask 0xd but not in 0xc.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;
    // clickHandler
    ActionHandler clickHandler = this.clickHandler;

    // A handler cleared after binding is skipped rather than called. sourceId is not needed
    // because only one listener exists.
    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {
      clickHandler.onClick(callbackArg_0);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScanViewModel viewModel = this.viewModel;
    int viewModelTorchEnabledFabColorColorPrimaryTriad001AndroidRColorWhite = 0;
    int viewModelHasFlashViewVISIBLEViewGONE = 0;

    // 0xd means a torch change, a view model or an invalidate. Example: setViewModel gives 0x4,
    // which hits both 0xd and 0xc, so tint and visibility are both recomputed.
    if ((dirtyFlags & 0xdL) != 0) {
        MutableObservable<Boolean> viewModelTorchEnabled = null;
        if (viewModel != null) {
            // read viewModel.torchEnabled
            viewModelTorchEnabled = viewModel.torchEnabled;
        }
        // Registers the current torchEnabled as observed slot 0, or drops the old one when it is
        // null. This routes later changes to onFieldChange case 0.
        updateLiveDataRegistration(0, viewModelTorchEnabled);

        // read safeUnbox(viewModel.torchEnabled.getValue())
        boolean viewModelTorchEnabledGetValue = ViewDataBinding.safeUnbox(viewModelTorchEnabled != null ? viewModelTorchEnabled.getValue() : null);
        // safeUnbox turns a missing model or a null value into false, so the button is then tinted
        // white.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelTorchEnabledGetValue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read (viewModel.torchEnabled.getValue()) ? (fab color colorPrimaryTriad001) : (fab color android white)
        viewModelTorchEnabledFabColorColorPrimaryTriad001AndroidRColorWhite = ViewDataBinding.getColorFromResource(fab,
            (viewModelTorchEnabledGetValue) ? (R.color.colorPrimaryTriad001) : (android.R.color.white));

        // hasFlash is a plain method call, not observed, so its result is refreshed only for a new
        // view model or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean viewModelHasFlash = false;
            if (viewModel != null) {
                // read viewModel.hasFlash
                viewModelHasFlash = viewModel.hasFlash();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelHasFlash) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (viewModel.hasFlash()) ? (View.VISIBLE) : (View.GONE)
            viewModelHasFlashViewVISIBLEViewGONE = (viewModelHasFlash) ? (View.VISIBLE) : (View.GONE);
        }
    }
    // setImageTintList exists only from API 21, so older builds keep the default tint.
    if ((dirtyFlags & 0xdL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
        this.fab.setImageTintList(Converters.convertColorToColorStateList(viewModelTorchEnabledFabColorColorPrimaryTriad001AndroidRColorWhite));
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.fab.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.fab.setVisibility(viewModelHasFlashViewVISIBLEViewGONE);
    }
  }
}
