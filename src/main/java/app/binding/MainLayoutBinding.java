/*
 * Declares typed references to the views of the main screen layout, plus a bindable list view
 * model slot. The views run from the drawer and toolbar to the search view, floating action button
 * and ad container. Concrete subclasses map the inflated views into the constructor. They
 * implement setViewModel to push the model's search listener and click handling onto these views.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.gallemex.barcodescannerforebay.items.ItemListViewModel;

public abstract class MainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adFragment;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final SimpleSearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout toolbarContainer;
    /**
     * Read by subclasses during a binding pass and again when the button is clicked. A null value
     * leaves the search view bound to a null listener.
     */
    @Bindable
    protected ItemListViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the runtime tracks; the subclasses in
     * this package pass 0. Every view is stored as given, with no null check.
     */
    protected MainLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adFragment, FrameLayout contentFrame, CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout, ExtendedFloatingActionButton fab, NavigationView navView, SimpleSearchView searchView, Toolbar toolbar, FrameLayout toolbarContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adFragment = adFragment;
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.navView = navView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    /**
     * Subclasses store the model, set a dirty bit and request a rebind, so executeBindings applies
     * the model later.
     */
    public abstract void setViewModel(@Nullable ItemListViewModel viewModel);
}
