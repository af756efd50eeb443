/*
 * Binds the scan layout. It locates the barcode view and root layout, passes them to
 * ScanFragmentBinding and keeps a dirty-flag word. No view reads the view model, so a rebind only
 * clears the flags and setViewModel just stores the model without scheduling a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.gallemex.barcodescannerforwalmart.R;

import scanner.ScanViewModel;

public class ScanFragmentBindingImpl extends ScanFragmentBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The barcode view takes slot 1 by id; slot 0 is the root RelativeLayout.
    sViewsWithIds.put(R.id.barcode_view, 1);
  }
  
  /**
   * -1 keeps hasPendingBindings true until the first rebind clears it.
   */
  private long mDirtyFlags = -1L;

  public ScanFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root and the barcode view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
        ScanFragmentBindingImpl.sIncludes, ScanFragmentBindingImpl.sViewsWithIds));
  }
  private ScanFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Registers 0 observed fields, so onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0
        , (DecoratedBarcodeView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero word means bindings are pending; 0x2 is the full-invalidate bit.
        mDirtyFlags = 0x2L;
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
      // 4 is the view-model id; other ids return false.
      if (4 == variableId) {
        setViewModel((ScanViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ScanViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
