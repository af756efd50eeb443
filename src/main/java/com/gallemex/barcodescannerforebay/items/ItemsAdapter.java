package com.gallemex.barcodescannerforebay.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallemex.barcodescannerforwalmart.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemRowBindingBase;
import app.scan.Item;
import handler.ItemActionHandler;

/**
 * The rows of the item list: the swipe action archives or restores an item, the card opens it and
 * the check box marks it favourite.
 */
class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.RowHolder> {

    private final ItemListViewModel viewModel;
    private List<Item> items = new ArrayList<>();

    private final ItemActionHandler handler = new ItemActionHandler() {
        @Override
        public void onRowClick(Item item) {
            viewModel.toggleArchived(item);
            viewModel.reload();
        }

        @Override
        public void onCardClick(Item item) {
            viewModel.postItemId(item.getId());
        }

        @Override
        public void onCheckChanged(Item item, View view) {
            viewModel.setFavorite(item, ((CheckBox) view).isChecked());
            viewModel.reload();
        }
    };

    ItemsAdapter(ItemListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    void replaceData(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item, parent, false);
        binding.setHandler(handler);
        return new RowHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.binding.swipeLayout.close(false);
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final ItemRowBindingBase binding;

        RowHolder(ItemRowBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
