/*
 * Data binding adapters for the search result screen: they fill a card with one chip per in-stock
 * offer, push a new marketplace list into the ViewPager2 adapter, and show or hide the result
 * card. A chip keeps its offer link as the view tag. On a click, buildResultUri turns that tag
 * into a referral URI. If that fails, it falls back to the raw offer link. Each click is reported
 * to analytics as a success or a failure before an external activity is opened.
 */
package app.results;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.marketplace.ReferralUriBuilder;
import app.scan.Item;
import app.scan.Marketplace;
import app.scanner.AnalyticsLogger;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.common.base.Preconditions;
import com.gallemex.barcodescannerforebay.MainApplication;
import com.gallemex.barcodescannerforwalmart.R;
import com.safedk.android.utils.Logger;

import validation.ResultValidator;

import productsearch.model.Offer;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class BindingAdapters {

	/**
	 * Only the offers of the first item in the API response become chips, and only those that
	 * Offer.isInStock accepts. The card is set VISIBLE as soon as one chip is added. When there is
	 * no valid response or no offer is in stock, the card's visibility is left as it was.
	 */
	@BindingAdapter("addChipsForAdditionalMarketplaces")
	public static void addChipsForMarketplaces(MaterialCardView view, Item item) {
		final ChipGroup chipGroup = view.findViewById(R.id.chip_group);
		// Each binding pass rebuilds the chips, so none is left from an earlier item or pass.
		chipGroup.removeAllViews();

		if (item != null && item.getApiResponse() != null && item.getApiResponse().isValid() && item.getApiResponse().hasItems()) {
			for (Offer offer : item.getApiResponse().getItems().get(0).getOffers()) {

				if (Offer.isInStock(offer)) {
					Chip chipMarketplace = new Chip(chipGroup.getContext());
					chipMarketplace.setText(offer.getMerchant());
					// The link kept as the tag is what buildResultUri reads back from the clicked
					// chip.
					chipMarketplace.setTag(offer.getLink());

					chipMarketplace.setOnClickListener( new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Uri uri = buildResultUri(view, offer);

							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							// Nothing is started, and nothing is shown, when no installed activity
							// can handle the view intent.
							if (intent.resolveActivity(chipGroup.getContext().getPackageManager()) != null) {
								startActivityLogged(chipGroup.getContext(), intent);
							}
						}

						// logs the call before starting the activity
						private void startActivityLogged(Context context, Intent intent) {
							Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
							if (intent == null) {
								return;
							}
							context.startActivity(intent);
						}
					});

					chipGroup.addView(chipMarketplace);
					view.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * A null tag, or null input inside the referral builder, raises NullPointerException; a
	 * referral URI that cannot be encoded raises UnsupportedEncodingException. Either case is
	 * logged, reported to analytics with false, and answered with Uri.parse of the offer's own
	 * link, so a click always yields some URI.
	 */
	private static Uri buildResultUri(View view, Offer offer) {
		Uri uri;
		try {
			uri = ReferralUriBuilder.buildReferralUri(offer.getMerchant(), view.getTag().toString());
			AnalyticsLogger.logAdditionalMarketplaceClicked(view.getContext(), true, offer);
		} catch (NullPointerException | UnsupportedEncodingException e) {
			Log.e(MainApplication.logTag(BindingAdapters.class), "Error " + e.getMessage());
			AnalyticsLogger.logAdditionalMarketplaceClicked(view.getContext(), false, offer);
			uri = Uri.parse(offer.getLink());
		}

		return uri;
	}

	@BindingAdapter("marketplaces")
	public static void bindMarketplaces(ViewPager2 viewPager2, List<Marketplace> marketplaces) {
		// The pager's adapter must be a MarketplacePagerAdapter, or the cast throws. While the
		// adapter is not yet set, or the list is still null, the update is skipped.
		Preconditions.checkNotNull(viewPager2);
		MarketplacePagerAdapter marketplacePagerAdapter = (MarketplacePagerAdapter) viewPager2.getAdapter();
		if (marketplacePagerAdapter != null && marketplaces != null) {
			marketplacePagerAdapter.updateMarketplaces(marketplaces);
		}
	}

	/**
	 * Shows or hides the result card.
	 *
	 * @param card     card view.
	 * @param item the scanned item
	 */
	@BindingAdapter("switchSearchWithBarcodeOrApiResponseVisibility")
	public static void bindSearchVisibility(MaterialCardView card, Item item) {
		// A null item leaves the card's visibility unchanged; otherwise ResultValidator decides
		// between VISIBLE and GONE.
		if (item != null) {
			if (ResultValidator.isValidResult(item)) {
				card.setVisibility(View.VISIBLE);
			} else {
				card.setVisibility(View.GONE);
			}
		}
	}
}
