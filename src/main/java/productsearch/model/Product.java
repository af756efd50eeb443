package productsearch.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One item of a product API answer, with the offers of the merchants that sell it.
 */
public class Product {

    private String title;

    private String category;

    private List<Offer> offers = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Product)) return false;
        Product product = (Product) o;
        return Objects.equals(title, product.title) && Objects.equals(category, product.category)
                && Objects.equals(offers, product.offers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, category, offers);
    }

    @Override
    public String toString() {
        return "Product{title=" + title + ", offers=" + offers + "}";
    }
}
