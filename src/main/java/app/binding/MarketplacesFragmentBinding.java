/*
 * Abstract binding for the marketplaces layout. It stores the card, switch, chip group, tabs and
 * pager that a subclass has found, and declares setters for the view model and the toggle
 * listener. The static bind methods turn an already inflated view into a binding.
 * ViewpagerFragBinding is one subclass that fills these fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.gallemex.barcodescannerforwalmart.R;

import app.results.SearchViewModel;
import app.results.ToggleListener;

/**
 * Binding for the item screen's marketplaces layout (viewpager_frag): the result card with its
 * chips and toggle, the tabs and the pager; variables toggleListener (id 2) and viewModel (id 4).
 */
public abstract class MarketplacesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView resultCard;
    @NonNull
    public final SwitchMaterial toggleSwitch;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Protected fields that the subclass setters write; its bind pass and callbacks read them.
     */
    @Bindable
    protected SearchViewModel mViewModel;
    @Bindable
    protected ToggleListener mToggleListener;

    /**
     * localFieldCount is how many observables the subclass watches; ViewpagerFragBinding passes 2.
     */
    protected MarketplacesFragmentBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView resultCard, SwitchMaterial toggleSwitch, ChipGroup chipGroup, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.resultCard = resultCard;
        this.toggleSwitch = toggleSwitch;
        this.chipGroup = chipGroup;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Binds a view inflated from viewpager_frag, with the default binding component.
     */
    @NonNull
    public static MarketplacesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketplacesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for viewpager_frag on the view through the registered mappers. The
        // cast assumes the mapper returns this type for that layout.
        return (MarketplacesFragmentBinding) bind(component, view, R.layout.viewpager_frag);
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    public abstract void setToggleListener(@Nullable ToggleListener toggleListener);
}
