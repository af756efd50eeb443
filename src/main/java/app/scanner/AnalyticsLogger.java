/*
 * Sends Firebase Analytics events about scans, search API responses and merchant clicks. Each
 * event is a Bundle of string or int parameters logged through the FirebaseAnalytics instance for
 * the given context. logApiResponse logs the main response event and then chains into one event
 * per offer. logApiResponseError first turns a failed response into a readable code through
 * mapResponseCode. Errors from thrown exceptions and errors from bad responses share the event
 * name api_response_errors but use different parameter keys.
 */
package app.scanner;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import okhttp3.Request;

import retrofit2.Response;

import com.journeyapps.barcodescanner.BarcodeResult;
import productsearch.model.Offer;
import productsearch.model.SearchResponse;

public class AnalyticsLogger
{
	public static void logAdditionalMarketplaceClicked(Context context, boolean hasRefParameter, Offer offer)
	{
		Bundle data = new Bundle();

		// The merchant goes under one of two keys, so both cases share one event name but can
		// still be told apart in reports.
		if (hasRefParameter)
		{
			data.putString("additional_marketplace_with_ref", offer.getMerchant());
		}
		else
		{
			data.putString("additional_marketplace_without_ref", offer.getMerchant());
		}

		FirebaseAnalytics.getInstance(context).logEvent("additional_marketplace_clicked", data);
	}

	private static void logApiAdditionalMarketplaces(Context context, Response<SearchResponse> response)
	{
		// Runs only for a successful response whose body reports offers, and logs one event per
		// offer of the first item, so three offers give three events.
		if (response.isSuccessful() && response.body() != null && response.body().hasOffers())
		{
			List<Offer> offers = response.body().getItems().get(0).getOffers();

			for (Offer offer : offers)
			{
				Bundle data = new Bundle();
				data.putString("api_additional_marketplace", offer.getMerchant());

				FirebaseAnalytics.getInstance(context).logEvent("api_response_additional_marketplaces", data);
			}
		}
	}

	public static void logApiResponse(Context context, Response<SearchResponse> response)
	{
		Bundle data = new Bundle();
		// The HTTP code is always logged, even for failures, while item details are added only
		// when the body has items.
		String responseCode = String.valueOf(response.code());
		data.putString("item_response_code", responseCode);

		if (response.isSuccessful() && response.body() != null && response.body().hasItems())
		{
			data.putString("item_category", response.body().getItems().get(0).getCategory());
			data.putString("item_title", response.body().getItems().get(0).getTitle());
			data.putInt("item_number_of_offers", response.body().getItems().get(0).getOffers().size());
		}

		FirebaseAnalytics.getInstance(context).logEvent("api_response", data);

		logApiAdditionalMarketplaces(context, response);
	}

	public static void logApiError(Context context, Throwable t)
	{
		Bundle data = new Bundle();
		data.putString("api_errors_general_error", t.getMessage());

		FirebaseAnalytics.getInstance(context).logEvent("api_response_errors", data);
	}

	public static void logApiResponseError(Context context, Request request, Response<SearchResponse> response)
	{
		String responseCode;

		// mapResponseCode reads the body's own code for 400 and 429, so it is only called when a
		// body exists.
		if (response.body() != null)
		{
			responseCode = mapResponseCode(response);
		}
		else
		{
			responseCode = "response body is null";
		}

		Bundle data = new Bundle();
		data.putString("api_errors_response_code", responseCode);

		// The request's UPC query parameter is attached only for an invalid-UPC result, that is
		// status 400 with body code INVALID_UPC.
		if (responseCode.equals("400 INVALID_UPC"))
		{
			data.putString("api_errors_upc", request.url().queryParameter("upc"));
		}

		FirebaseAnalytics.getInstance(context).logEvent("api_response_errors", data);
	}

	public static void logBarcodeInfo(Context context, BarcodeResult scanningResult, boolean isProcessable)
	{
		String barcodeInfo = scanningResult.getBarcodeFormat().toString();

		Bundle data = new Bundle();

		if (isProcessable)
		{
			data.putString("barcode_inf_format_processable", barcodeInfo);
		}
		else
		{
			data.putString("barcode_inf_format_not_processable", barcodeInfo);
		}

		FirebaseAnalytics.getInstance(context).logEvent("barcode_informations", data);
	}

	private static String mapResponseCode(@NonNull Response<SearchResponse> response)
	{
		String responseCode;

		// Maps known statuses to fixed labels, and 400 and 429 are refined by the body's code. For
		// example, 429 with TOO_FAST gives 429 TOO_FAST, and any other status such as 503 gives
		// 503 UNKNOWN_CODE.
		switch (response.code())
		{
			case 400:
				if (response.body().getCode().equals("INVALID_UPC"))
				{
					responseCode = "400 INVALID_UPC";
				}
				else
				{
					responseCode = "400 INVALID_QUERY";
				}
				break;

			case 401:
				responseCode = "401 AUTH_ERR";
				break;

			case 404:
				responseCode = "404 NOT_FOUND";
				break;

			case 429:
				if (response.body().getCode().equals("EXCEED_LIMIT"))
				{
					responseCode = "429 EXCEED_LIMIT";
				}
				else if (response.body().getCode().equals("TOO_FAST"))
				{
					responseCode = "429 TOO_FAST";
				}
				else
				{
					responseCode = "429 HTTP_TOO_MANY_REQUESTS";
				}
				break;

			case 500:
				responseCode = "500 SERVER_ERR";
				break;

			default:
				responseCode = response.code() + " UNKNOWN_CODE";
		}

		return responseCode;
	}
}
