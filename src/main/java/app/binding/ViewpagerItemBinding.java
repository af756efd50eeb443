package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallemex.barcodescannerforwalmart.R;

import app.results.IntentListener;
import app.results.SearchViewModel;
import callback.ClickCallbacks;

/**
 * Binds one marketplace page: the button asks the intent listener to open the page outside.
 * Dirty bits 0x1 view model, 0x2 intent listener, 0x4 a full rebind.
 */
public class ViewpagerItemBinding extends MarketplaceItemFragmentBinding implements ClickCallbacks.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The web view has only an id and takes slot 2; it must match bindings[2].
    sViewsWithIds.put(R.id.webView, 2);
  }

  /**
   * All bits are set, so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback0;

  public ViewpagerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the button at 1 and the web view (id only) at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        ViewpagerItemBinding.sIncludes, ViewpagerItemBinding.sViewsWithIds));
  }
  private ViewpagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nothing is observed, so there are no local fields.
    super(bindingComponent, root, 0
        , (WebView) bindings[2]
        , (Button) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag the layout used to find the button during mapping.
    this.openButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback0 = new ClickCallbacks(this, 1);
    // This comes after the callback is created, so the first pass attaches a non-null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit executeBindings tests.
        mDirtyFlags = 0x4L;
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
    // Ids 2 and 4 match the class doc; any other id returns false and changes nothing.
    if (2 == variableId) {
        setIntentListener((IntentListener) variable);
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
        // executeBindings tests only 0x4, so this bit only marks the binding pending.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
  }

  @Override
  public void setIntentListener(@Nullable IntentListener intentListener) {
    this.mIntentListener = intentListener;
    synchronized(this) {
        // The listener is read at click time, so it needs no rebind.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered.
    return false;
  }

  /**
   * The only source is the ClickCallbacks created with id 1, so sourceId is always 1.
   */
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Read at click time, so a click before setIntentListener does nothing.
    IntentListener intentListener = mIntentListener;
    if (intentListener != null) {
      intentListener.onIntentRequested();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The click callback is a fixed object, so it is attached once on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
        this.openButton.setOnClickListener(mCallback0);
    }
  }
}
