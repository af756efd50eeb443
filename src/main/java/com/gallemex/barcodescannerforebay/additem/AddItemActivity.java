package com.gallemex.barcodescannerforebay.additem;

import android.os.Bundle;


import com.gallemex.barcodescannerforebay.base.BaseActivity;
import com.gallemex.barcodescannerforwalmart.R;

import app.binding.AdditemActBinding;
import app.results.SearchResultsFragment;
import app.results.SearchViewModel;
import app.scanner.FragmentHelper;

/**
 * The item screen: hosts SearchResultsFragment for the item id passed in EXTRA_EDIT_TASK_ID and
 * shows the view model's messages.
 */
public class AddItemActivity extends BaseActivity<AdditemActBinding, SearchViewModel> {

    /**
     * The same key names the intent extra and the fragment argument.
     */
    public static final String EXTRA_EDIT_TASK_ID = "EXTRA_EDIT_TASK_ID";

    /**
     * The fragment reads the item id from its arguments under the same key.
     */
    private void showSearchResults() {
        SearchResultsFragment fragment = SearchResultsFragment.newInstance();
        Bundle args = new Bundle();
        // Null when the intent has no extra; the fragment then gets null.
        args.putString(EXTRA_EDIT_TASK_ID, getIntent().getStringExtra(EXTRA_EDIT_TASK_ID));
        fragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.additem_act);

        setupToolbar(binding.toolbar);

        viewModel = SearchResultsFragment.obtainViewModel(this);
        viewModel.setActivity(this);
        binding.setLifecycleOwner(this);

        observeMessages();
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            showSearchResults();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back and always counts as handled.
        onBackPressed();
        return true;
    }
}
