/*
 * Wraps an inflated progress layout whose only named view is a step progress bar, exposed as a
 * final field. It can be built from a view or created with inflate. With no variables or observed
 * fields, each rebind request leads to a pass that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.gallemex.barcodescannerforwalmart.R;

/**
 * Binding for the product lookup progress layout; it has no variables and only maps the root and
 * the progress bar.
 */
public class ApiFragBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the mapped array; the constructor casts that slot to the progress bar.
    sViewsWithIds.put(R.id.progressBar, 1);
  }

  @NonNull
  public final StateProgressBar progressBar;

  /**
   * All bits stay set until the constructor's invalidateAll sets 0x1; executeBindings later brings
   * the flag to zero.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ApiFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root layout at 0 and the progress bar at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
        ApiFragBinding.sIncludes, ApiFragBinding.sViewsWithIds));
  }
  private ApiFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing observable is bound.
    super(bindingComponent, root, 0);
    this.progressBar = (StateProgressBar) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Uses the app-wide default binding component, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static ApiFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApiFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands the view to the registered mapper. That mapper
    // must map this layout to this class for the result to fit the type.
    return ViewDataBinding.<ApiFragBinding>inflateInternal(inflater, R.layout.api_frag, root, attachToRoot, component);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind, so the pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
