/*
 * Binds the drawer layout. It locates six views, passes them to DrawerBinding and keeps a
 * dirty-flag word. No view here depends on the view model, so a rebind only clears the flags and
 * setting the model just stores it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.gallemex.barcodescannerforwalmart.R;

import q5.DrawerViewModel;

public class DrawerBindingImpl extends DrawerBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Five ids fill slots 1 to 5. Slot 0 is the root, the DrawerLayout.
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.contentFrame, 3);
    sViewsWithIds.put(R.id.adFragment, 4);
    sViewsWithIds.put(R.id.nav_view, 5);
  }
  
  /**
   * -1 keeps hasPendingBindings true until the first rebind clears it.
   */
  private long mDirtyFlags = -1L;

  public DrawerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
        DrawerBindingImpl.sIncludes, DrawerBindingImpl.sViewsWithIds));
  }
  private DrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Registers 0 observed fields, which is why onFieldChange can simply return false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[3]
        , (DrawerLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (NavigationView) bindings[5]
        , (Toolbar) bindings[2]
        );
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, and any non-zero value makes hasPendingBindings report
        // true.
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
      // 3 is the only id this binding accepts. Any other id returns false, so the caller knows the
      // value was not used.
      if (3 == variableId) {
        setViewModel((DrawerViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Unlike the scan toolbar binding, this neither sets a dirty bit nor notifies, so assigning a
   * model schedules no rebind.
   */
  public void setViewModel(@Nullable DrawerViewModel viewModel) {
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
