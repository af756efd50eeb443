/*
 * Checks the product lookup client against a ProductApiServer, which is started before each test
 * and shut down after it; Singletons.reset runs first. One test drives the trial client through a
 * found product, an invalid UPC and an unknown one, checking titles, offer stock flags and status
 * codes. The other asks the user-key client for a known EAN-13.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import productapi.ProductApiServer;
import productsearch.model.Offer;
import productsearch.model.Product;
import productsearch.model.SearchResponse;
import retrofit2.Response;
import support.Singletons;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private ProductApiServer server;

    @Before
    public void setUp() {
        Singletons.reset();
        server = ProductApiServer.start();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void trialLookupAnswersProductsAndErrors() throws Exception {
        ProductService service = ApiClient.getClient(false).create(ProductService.class);

        Response<SearchResponse> found = service.getProduct(195949261008L).execute();
        assertEquals(200, found.code());
        assertTrue(found.body().isValid());
        Product product = found.body().getItems().get(0);
        assertEquals("Smartphone Case, Clear", product.getTitle());
        assertEquals(2, product.getOffers().size());
        assertTrue(Offer.isInStock(product.getOffers().get(0)));
        assertFalse(Offer.isInStock(product.getOffers().get(1)));

        // A 400 answer carries its JSON in errorBody, not body, so the error code is read by
        // parsing that body with Gson.
        Response<SearchResponse> invalid = service.getProduct(123456789013L).execute();
        assertEquals(400, invalid.code());
        assertEquals("INVALID_UPC", new Gson().fromJson(invalid.errorBody().string(), SearchResponse.class).getCode());

        // The server answers this number with 404 because it has no product for it.
        assertEquals(404, service.getProduct(123456789012L).execute().code());
    }

    @Test
    public void userKeyClientPassesTheV1Endpoint() throws Exception {
        Response<SearchResponse> response = ApiClient.getClient(true).create(ProductService.class)
                .getProduct(4006381333931L).execute();
        assertEquals(200, response.code());
        assertEquals("Fineliner Pen Set, 10 Colours", response.body().getItems().get(0).getTitle());
    }
}
