package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallemex.barcodescannerforwalmart.R;

import app.results.IntentListener;
import app.results.SearchViewModel;

/**
 * Binding for one marketplace page (viewpager_item): the web view and the button that opens the
 * page outside; variables intentListener (id 2) and viewModel (id 4).
 */
public abstract class MarketplaceItemFragmentBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final Button openButton;
    /**
     * Set by the subclass setters and read by its bindings and callbacks.
     */
    @Bindable
    protected SearchViewModel mViewModel;
    @Bindable
    protected IntentListener mIntentListener;

    /**
     * The subclass passes the views it mapped from its bindings array.
     */
    protected MarketplaceItemFragmentBinding(Object bindingComponent, View root, int localFieldCount, WebView webView, Button openButton) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.openButton = openButton;
    }

    /**
     * Binds a view inflated from viewpager_item, with the default binding component.
     */
    @NonNull
    public static MarketplaceItemFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketplaceItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from viewpager_item; the binding it finds is cast to this type.
        return (MarketplaceItemFragmentBinding) bind(component, view, R.layout.viewpager_item);
    }

    /**
     * Both setters accept null.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    public abstract void setIntentListener(@Nullable IntentListener intentListener);
}
