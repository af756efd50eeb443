package support;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static fields between tests, while each test gets a new Application: the
 * app's singletons that hold a context are cleared before each test.
 */
public final class Singletons {

    public static void reset() {
        // Each singleton must keep a static field named "instance"; a rename makes reset throw and
        // fails setUp.
        clear(app.scanner.Preferences.class, "instance");
        clear(app.marketplace.WalmartMarkets.class, "instance");
        clear(app.marketplace.LinkBuilderFactory.class, "instance");
    }

    static void clear(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // The receiver is null because the fields are static.
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
