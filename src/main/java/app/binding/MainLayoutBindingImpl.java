/*
 * Binds the main screen layout to a list view model. setViewModel records the model and sets a
 * dirty bit, then requestRebind schedules executeBindings. executeBindings takes and clears the
 * dirty bits under a lock and applies only the parts they name. The search view gets the model's
 * query listener whenever the model changes. The floating action button's listener is attached on
 * a full rebind and forwards clicks to the model through onClick.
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

public class MainLayoutBindingImpl extends MainLayoutBinding implements ClickCallbacks.ClickListener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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

    public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[7], (FrameLayout)bindings[6], (CoordinatorLayout)bindings[5], (DrawerLayout)bindings[0], (ExtendedFloatingActionButton)bindings[2], (NavigationView)bindings[8], (SimpleSearchView)bindings[1], (Toolbar)bindings[4], (FrameLayout)bindings[3]);
        this.drawerLayout.setTag(null);
        this.fab.setTag(null);
        this.searchView.setTag(null);
        this.setRootTag(root);
        this.mCallback = new ClickCallbacks(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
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
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SimpleSearchView.OnQueryTextListener searchViewTextListener = null;
        ItemListViewModel viewModel = this.mViewModel;
        // 3 = view model changed or full rebind; 2 = full rebind only
        long viewModelDirty = dirtyFlags & 3L;
        if (viewModelDirty != 0L && viewModel != null) {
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
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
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
        return false;
    }
}
