package com.gallemex.barcodescannerforebay.items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ItemsFragBinding;

/**
 * The item list (items_frag) of the current filter.
 */
public class ItemsFragment extends Fragment {

    private ItemListViewModel viewModel;

    public static ItemsFragment newInstance() {
        return new ItemsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ItemsFragBinding binding = ItemsFragBinding.inflate(inflater, container, false);
        viewModel = ItemsActivity.obtainViewModel(requireActivity());
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new ItemsAdapter(viewModel));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh(false);
    }
}
