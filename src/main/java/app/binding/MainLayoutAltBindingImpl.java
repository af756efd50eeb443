/*
 * Binds the main screen layout to a list view model by way of dirty bits kept in mDirtyFlags.
 * setViewModel sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * takes and clears those bits under a lock, then updates only what they name. A model change
 * rebinds the search view's query listener. A full rebind attaches the floating action button's
 * listener, whose clicks reach onClick and are passed to the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.gallemex.barcodescannerforebay.items.ItemListViewModel;
import com.gallemex.barcodescannerforwalmart.R;

import callback.ClickCallbacks;

public class MainLayoutAltBindingImpl extends MainLayoutBinding implements ClickCallbacks.ClickListener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 3 to 8 for views found by id; slots 0 to 2 are filled from
     * views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind. The starting -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.toolbar_container, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.contentFrame, 6);
        sViewsWithIds.put(R.id.adFragment, 7);
        sViewsWithIds.put(R.id.nav_view, 8);
    }

    public MainLayoutAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with the root's views, and the private constructor
        // casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainLayoutAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[7], (FrameLayout)bindings[6], (CoordinatorLayout)bindings[5], (DrawerLayout)bindings[0], (ExtendedFloatingActionButton)bindings[2], (NavigationView)bindings[8], (SimpleSearchView)bindings[1], (Toolbar)bindings[4], (FrameLayout)bindings[3]);
        // Clears the binding tags left on the three marked views once they have been mapped.
        this.drawerLayout.setTag(null);
        this.fab.setTag(null);
        this.searchView.setTag(null);
        this.setRootTag(root);
        // Source id 1 is the only one in use, and onClick ignores the id.
        this.mCallback = new ClickCallbacks(this, 1);
        // Sets the flags to 2, so the first pass attaches the button listener and binds the search
        // view even before any model is set.
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The model is read at click time, so a model set after the listener was attached still
        // gets the click. With no model, the click does nothing.
        ItemListViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.postNewItem();
        }

    }

    @Override
    public void setViewModel(@Nullable ItemListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: right after construction the flags are 2. setViewModel makes them 3, so the
            // next pass binds both the button and the search listener. A later call sets only 1
            // and leaves the button listener in place.
            this.mDirtyFlags |= 1L;
        }

        // Property id 4 is the same id setVariable accepts for this model.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock the setters use. A change made
            // during the pass sets new bits and is applied in a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SimpleSearchView.OnQueryTextListener searchViewTextListener = null;
        ItemListViewModel viewModel = this.mViewModel;
        // 3 = view model changed or full rebind; 2 = full rebind only
        long viewModelDirty = dirtyFlags & 3L;
        if (viewModelDirty != 0L && viewModel != null) {
            // With a null model the listener stays null, and the search view is then bound to
            // null.
            searchViewTextListener = viewModel.getSearchListener();
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.fab.setOnClickListener(this.mCallback);
        }

        if (viewModelDirty != 0L) {
            ItemListViewModel.bindQueryTextListener(this.searchView, searchViewTextListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: bit 2 alone is enough, because the mask 3 in
            // executeBindings includes it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Other ids return false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            this.setViewModel((ItemListViewModel)variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
