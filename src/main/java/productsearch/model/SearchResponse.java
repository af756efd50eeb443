package productsearch.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The product API's answer to a UPC lookup: a status code and the matching items.
 */
public class SearchResponse {

    private String code;

    private List<Product> items = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public List<Product> getItems() {
        return items;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public boolean hasOffers() {
        return hasItems() && items.get(0).getOffers() != null && !items.get(0).getOffers().isEmpty();
    }

    public boolean isValid() {
        return "OK".equals(code);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchResponse)) return false;
        SearchResponse that = (SearchResponse) o;
        return Objects.equals(code, that.code) && Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, items);
    }

    @Override
    public String toString() {
        return "SearchResponse{code=" + code + ", items=" + items + "}";
    }
}
