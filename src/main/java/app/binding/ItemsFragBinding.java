/*
 * Holds typed references to the views of the items_frag layout and a bindable slot for the list
 * view model. The static inflate methods build a concrete binding from that layout through the
 * data binding runtime. Subclasses decide how a view model passed to setViewModel reaches the
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallemex.barcodescannerforebay.items.ItemListViewModel;
import com.gallemex.barcodescannerforwalmart.R;

public abstract class ItemsFragBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView emptyTextView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout myImageTextLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ItemListViewModel mViewModel;

    /**
     * Each view argument is stored as given in a final field. The super call passes the runtime
     * the binding component, the root view and the number of observable local fields.
     */
    protected ItemsFragBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, LinearLayout contentLayout, TextView subtitleView, ImageView itemImage, TextView emptyTextView, RelativeLayout rootLayout, LinearLayout myImageTextLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.itemImage = itemImage;
        this.emptyTextView = emptyTextView;
        this.rootLayout = rootLayout;
        this.myImageTextLayout = myImageTextLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Passes DataBindingUtil's default component, which is null when none has been registered.
     */
    @NonNull
    public static ItemsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates items_frag and returns its binding. As with LayoutInflater, the view is added to
     * root only when attachToRoot is true and root is non-null.
     */
    @Deprecated
    @NonNull
    public static ItemsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.items_frag, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so the concrete binding decides how the view model is stored and applied.
     */
    public abstract void setViewModel(@Nullable ItemListViewModel viewModel);
}
