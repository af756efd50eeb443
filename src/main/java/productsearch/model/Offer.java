package productsearch.model;

import java.util.Objects;

/**
 * A merchant's offer for a product: its name, the link to its page and the availability text.
 */
public class Offer {

    private String merchant;

    private String link;

    private String availability;

    public String getMerchant() {
        return merchant;
    }

    public String getLink() {
        return link;
    }

    /**
     * The API leaves availability empty for offers in stock and names the other states.
     */
    public static boolean isInStock(Offer offer) {
        return offer.availability == null || offer.availability.trim().isEmpty()
                || offer.availability.equalsIgnoreCase("In Stock");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Offer)) return false;
        Offer offer = (Offer) o;
        return Objects.equals(merchant, offer.merchant) && Objects.equals(link, offer.link)
                && Objects.equals(availability, offer.availability);
    }

    @Override
    public int hashCode() {
        return Objects.hash(merchant, link, availability);
    }

    @Override
    public String toString() {
        return "Offer{merchant=" + merchant + ", availability=" + availability + "}";
    }
}
