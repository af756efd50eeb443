package market;

/**
 * The app stores a build can be published in.
 */
public enum AppMarket {
    SAMSUNG,
    HUAWEI,
    AMAZON,
    GOOGLE
}
