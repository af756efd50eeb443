/*
 * Keeps final references to four views of one layout (content frame, coordinator layout, linear
 * layout and toolbar), set once by the constructor. A subclass locates the views and passes them
 * in, together with the component, root and observed-field count that go straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final Toolbar toolbar;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }
}
