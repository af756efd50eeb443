/*
 * ViewPager2 adapter that holds one MarketplaceItemFragment page per marketplace.
 * updateMarketplaces swaps the list in place and dispatches a DiffUtil result, matching old and
 * new items by url. getItemId and containsItem both use the url's hash code, so the saved
 * fragments that FragmentStateAdapter keeps follow the marketplaces and not their positions.
 */
package app.results;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.scan.Marketplace;

import java.util.ArrayList;
import java.util.List;

public class MarketplacePagerAdapter extends FragmentStateAdapter {
	private final SearchViewModel viewModel;
	private List<Marketplace> marketplaces = new ArrayList<>();
	private List<MarketplaceItemFragment> fragments = new ArrayList<>();

	MarketplacePagerAdapter(Fragment fragment, List<Marketplace> marketplaces, SearchViewModel viewModel) {
		super(fragment);
		this.viewModel = viewModel;
		updateMarketplaces(marketplaces);
	}

	/**
	 * The diff is calculated before the list is cleared, because the callback reads this same
	 * marketplaces list as its old list. The updates are dispatched after the refill, so
	 * getItemCount already gives the new size when the pager asks.
	 */
	public void updateMarketplaces(List<Marketplace> newMarketplaces) {
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MarketplaceDiffCallback(marketplaces, newMarketplaces));

		marketplaces.clear();
		marketplaces.addAll(newMarketplaces);

		diffResult.dispatchUpdatesTo(this);
	}

	@NonNull
	@Override
	public Fragment createFragment(int position) {
		return MarketplaceItemFragment.newInstance(marketplaces.get(position));
	}

	@Override
	public int getItemCount() {
		return marketplaces.size();
	}

	/**
	 * Pages are told apart by url, as in the diff, so a changed or moved marketplace gets a new
	 * fragment instead of the one that stood at its position.
	 */
	@Override
	public long getItemId(int position) {
		// Worked example: a url "abc" gives the id 96354, widened from the int hash code.
		return marketplaces.get(position).getUrl().hashCode();
	}

	/**
	 * Must agree with getItemId. FragmentStateAdapter uses it to decide which saved fragments are
	 * still in the list. The int hash code compares with the long id after widening.
	 */
	@Override
	public boolean containsItem(long itemId) {
		for (Marketplace marketplace : marketplaces) {
			if (marketplace.getUrl().hashCode() == itemId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares snapshots by position through the old list and the new list it is handed.
	 */
	private static class MarketplaceDiffCallback extends DiffUtil.Callback {
		private List<Marketplace> oldList;
		private List<Marketplace> newList;

		public MarketplaceDiffCallback(List<Marketplace> oldList, List<Marketplace> newList) {
			this.oldList = oldList;
			this.newList = newList;
		}

		@Override
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			// Items match by url, the marketplace's entry link.
			return oldList.get(oldItemPosition).getUrl().equals(newList.get(newItemPosition).getUrl());
		}

		@Override
		public int getNewListSize() {
			return newList.size();
		}

		@Override
		public int getOldListSize() {
			return oldList.size();
		}

		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			// contents are always treated as changed
			return false;
		}
	}
}
