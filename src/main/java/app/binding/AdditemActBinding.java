/*
 * Finds a toolbar, a content frame and the root linear layout once and exposes them as final
 * fields. It has no variables, so its dirty flag only records whether a binding pass is still
 * pending.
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

import com.gallemex.barcodescannerforwalmart.R;

/**
 * Binding of the item screen host (additem_act): a toolbar and the content frame, no variables.
 */
public class AdditemActBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The values are slot indexes in the array that mapBindings returns. The private constructor
    // reads the toolbar from slot 1 and the frame from slot 2, so both places must change
    // together.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.contentFrame, 2);
  }

  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public AdditemActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root linear layout at 0 and the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        AdditemActBinding.sIncludes, AdditemActBinding.sViewsWithIds));
  }
  private AdditemActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.contentFrame = (FrameLayout) bindings[2];
    this.linearLayout = (LinearLayout) bindings[0];
    this.toolbar = (Toolbar) bindings[1];
    // Clears the tag that marked the root for mapBindings; setRootTag then ties the root view to
    // this binding.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // There are no variables, so every id is declined.
    return false;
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
