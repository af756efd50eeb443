// Stand-in for the product API server (api.upcitemdb.com UPC lookup, not reachable here): a
// MockWebServer on 127.0.0.1 answering /trial/lookup and /v1/lookup from ProductTable.
package productapi;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers UPC lookups as the API does: OK with the product, INVALID_UPC (400), NOT_FOUND (404),
 * and AUTH_ERR (401) for a v1 request without a user_key header.
 */
public final class ProductApiServer {

    private final MockWebServer server = new MockWebServer();

    /**
     * Starts the server and points the system property productapi.baseurl at it.
     */
    public static ProductApiServer start() {
        ProductApiServer api = new ProductApiServer();
        api.server.setDispatcher(new LookupDispatcher());
        try {
            api.server.start(InetAddress.getLoopbackAddress(), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("productapi.baseurl", api.server.url("/").toString());
        return api;
    }

    /**
     * Stops the server and clears productapi.baseurl.
     */
    public void shutdown() {
        System.clearProperty("productapi.baseurl");
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean isValidCode(String code) {
        if (code == null || !code.matches("\\d{12,13}")) {
            return false;
        }
        String ean = ProductTable.toEan13(code);
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (ean.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        return (10 - sum % 10) % 10 == ean.charAt(12) - '0';
    }

    private static final class LookupDispatcher extends Dispatcher {
        private final Gson gson = new Gson();

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            if (!path.equals("/trial/lookup") && !path.equals("/v1/lookup")) {
                return json(404, Collections.singletonMap("code", "NOT_FOUND"));
            }
            // No request count is kept, so calls are never rate-limited here, unlike the real
            // trial endpoint, which caps requests per day.
            String userKey = request.getHeader("user_key");
            if (path.startsWith("/v1/") && (userKey == null || userKey.isEmpty())) {
                return json(401, Collections.singletonMap("code", "AUTH_ERR"));
            }
            String upc = url.queryParameter("upc");
            // The app sends the code as a number, which drops leading zeros: pad to UPC-A's 12.
            while (upc != null && upc.matches("\\d{1,11}")) {
                upc = "0" + upc;
            }
            if (!isValidCode(upc)) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("code", "INVALID_UPC");
                body.put("message", "Not a valid UPC code.");
                return json(400, body);
            }
            ProductTable.Entry entry = ProductTable.find(upc);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", entry != null ? "OK" : "NOT_FOUND");
            body.put("total", entry != null ? 1 : 0);
            if (entry != null) {
                body.put("offset", 0);
            }
            body.put("items", entry != null ? Collections.singletonList(product(entry)) : new ArrayList<>());
            return json(entry != null ? 200 : 404, body);
        }

        private Map<String, Object> product(ProductTable.Entry entry) {
            List<Map<String, String>> offers = new ArrayList<>();
            for (String[] offer : entry.offers) {
                // Each offer carries only merchant, link and availability, fewer fields than the
                // real lookup service, whose offers also include details such as price and domain.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("merchant", offer[0]);
                map.put("link", offer[1]);
                map.put("availability", offer[2]);
                offers.add(map);
            }
            // Items carry only these five fields, fewer than the real lookup service, which also
            // returns fields such as brand, description and images.
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("ean", ProductTable.toEan13(entry.upc));
            product.put("upc", entry.upc);
            product.put("title", entry.title);
            product.put("category", entry.category);
            product.put("offers", offers);
            return product;
        }

        private MockResponse json(int status, Object body) {
            return new MockResponse().setResponseCode(status)
                    .setHeader("Content-Type", "application/json")
                    .setBody(gson.toJson(body));
        }
    }
}
