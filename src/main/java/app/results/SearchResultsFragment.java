/*
 * Hosts the tab strip and the ViewPager2 of marketplace pages for the current search. The view
 * creates an empty MarketplacePagerAdapter. The "marketplaces" binding adapter fills it whenever
 * the view model's list changes. After the activity is created, the search starts with the task id
 * taken from the arguments. The toggle listener rebuilds the marketplaces with its flag, and
 * TabLayoutMediator names the tabs, selects the preferred page, or hides the strip when there is
 * only one page.
 */
package app.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.MarketplacesFragmentBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallemex.barcodescannerforwalmart.R;

import common.ViewModelFactory;

import java.util.ArrayList;

public class SearchResultsFragment extends Fragment {
	private MarketplacesFragmentBinding binding;
	private SearchViewModel viewModel;
	private ViewPager2 viewPager;
	private MarketplacePagerAdapter adapter;

	/**
	 * Bound to the layout. Passes the flag straight to loadMarketplaces, where true builds links
	 * from the search term even when the result is valid.
	 */
	private final ToggleListener toggleListener = new ToggleListener() {
		@Override
		public void onToggled(boolean next) {
			viewModel.loadMarketplaces(next);
		}
	};

	private void applyEditTaskId() {
		// With no arguments, or no id under the key, startSearch gets null and does nothing.
		if (getArguments() != null) {
			String editTaskId = getArguments().getString("EXTRA_EDIT_TASK_ID");
			viewModel.startSearch(editTaskId);
		} else {
			viewModel.startSearch(null);
		}
	}

	public static SearchResultsFragment newInstance() {
		return new SearchResultsFragment();
	}

	/**
	 * Returns the search view model scoped to the given activity.
	 */
	public static SearchViewModel obtainViewModel(FragmentActivity fragmentActivity) {
		ViewModelFactory factory = ViewModelFactory.getInstance(fragmentActivity.getApplication());
		return new ViewModelProvider(fragmentActivity, factory).get(SearchViewModel.class);
	}

	private void setupViewPager() {
		viewPager = binding.viewPager;
		// Swiping is off, so the tabs are the only way to change pages.
		viewPager.setUserInputEnabled(false);

		// Starts empty; the binding adapter supplies the real list.
		adapter = new MarketplacePagerAdapter(this, new ArrayList<>(0), viewModel);
		viewPager.setAdapter(adapter);
	}


	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		applyEditTaskId();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.viewpager_frag, container, false);

		binding = MarketplacesFragmentBinding.bind(root);

		viewModel = obtainViewModel(requireActivity());
		// Set the view model
		binding.setViewModel(viewModel);
		binding.setToggleListener(toggleListener);
		// Bound to the view's lifecycle, so a destroyed view stops observing the view model.
		binding.setLifecycleOwner(getViewLifecycleOwner());

		setHasOptionsMenu(false);
		// The adapter must be set before tabLayoutMediator.attach(), which throws while ViewPager2
		// has no adapter.
		setupViewPager();

		TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true,
				new TabLayoutMediator.TabConfigurationStrategy() {
					@Override
					public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
						// A list that is still null leaves the tab untitled. With one marketplace,
						// the strip is hidden instead of labelled. With several, the page whose
						// name equals the default store is selected without animation.
						if (viewModel.getMarketplaces().getValue() != null) {
							if (viewModel.getMarketplaces().getValue().size() > 1) {
								tab.setText(viewModel.getMarketplaces().getValue().get(position).getName());
								if (viewModel.getMarketplaces().getValue().get(position).getName().equals("WALMART")) {
									SearchResultsFragment.this.binding.viewPager.setCurrentItem(position, false);
								}
							} else {
								SearchResultsFragment.this.binding.tabLayout.setVisibility(View.GONE);
							}
						}
					}
				});

		// Applied only when the list is already present at view creation. It keeps every page
		// alive, so their WebViews are not rebuilt as tabs change.
		if (viewModel.getMarketplaces().getValue() != null) {
			binding.viewPager.setOffscreenPageLimit(viewModel.getMarketplaces().getValue().size());
		}
		tabLayoutMediator.attach();

		return binding.getRoot();
	}
}
