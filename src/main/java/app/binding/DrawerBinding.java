/*
 * Declares the drawer screen's binding: six final view references (an ad frame, content frame,
 * drawer layout, linear layout, navigation view and toolbar) and a bindable DrawerViewModel. The
 * constructor receives views already located by the subclass. It passes component, root and
 * observed-field count to ViewDataBinding, then assigns the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import q5.DrawerViewModel;

public abstract class DrawerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adFragment;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final NavigationView navView;
  @NonNull
  public final Toolbar toolbar;
  /**
   * Protected so the subclass's setter can store it; it may be null.
   */
  @Bindable
  protected DrawerViewModel viewModel;

  protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFragment, FrameLayout contentFrame, DrawerLayout drawerLayout,
      LinearLayout linearLayout, NavigationView navView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFragment = adFragment;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.linearLayout = linearLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }
}
