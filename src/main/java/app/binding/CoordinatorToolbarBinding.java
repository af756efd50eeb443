/*
 * Declares the toolbar screen's binding: four final view references plus two bindable variables, a
 * click handler and a scan view model. The concrete subclass stores those variables through the
 * abstract setters. The constructor only assigns the views after passing the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import scanner.ActionHandler;
import scanner.ScanViewModel;

public abstract class CoordinatorToolbarBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final Toolbar toolbar;
  /**
   * Both variables are protected so the subclass can read them while binding, and either may be
   * null.
   */
  @Bindable
  protected ActionHandler clickHandler;
  @Bindable
  protected ScanViewModel viewModel;

  protected CoordinatorToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinatorLayout, FloatingActionButton fab,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  public abstract void setClickHandler(@Nullable ActionHandler clickHandler);

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);
}
