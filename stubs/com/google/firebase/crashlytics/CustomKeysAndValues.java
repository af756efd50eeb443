// Stand-in for Firebase Crashlytics' CustomKeysAndValues (not served here).
package com.google.firebase.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds custom keys as strings; its Builder offers only putString and putBoolean, fewer than the
 * Crashlytics builder.
 */
public class CustomKeysAndValues {
    final Map<String, String> keysAndValues;

    CustomKeysAndValues(Builder builder) {
        keysAndValues = builder.keysAndValues;
    }

    public static class Builder {
        private final Map<String, String> keysAndValues = new LinkedHashMap<>();

        public Builder putString(String key, String value) {
            keysAndValues.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            keysAndValues.put(key, String.valueOf(value));
            return this;
        }

        public CustomKeysAndValues build() {
            return new CustomKeysAndValues(this);
        }
    }
}
