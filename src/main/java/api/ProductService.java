/*
 * Retrofit call for the UPC lookup: a GET on lookup with the code as query parameter upc.
 */
package api;

import productsearch.model.SearchResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The product API's UPC lookup.
 */
public interface ProductService {

    @GET("lookup")
    Call<SearchResponse> getProduct(@Query("upc") long upc);
}
