package app.scanner;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Map;
import java.util.Set;

/**
 * Convenience wrapper for {@link SharedPreferences}.
 */
public final class Preferences {
  /**
   * How to write the preferences values.
   *
   * @see SharedPreferences.Editor#commit()
   * @see SharedPreferences.Editor#apply()
   */
  public enum WriteMode {
    /** {@link SharedPreferences.Editor#commit()} */
    COMMIT,
    /** {@link SharedPreferences.Editor#apply()} */
    APPLY
  }

  /**
   * Static state: every instance shares the store and editor that were last built.
   */
  static SharedPreferences preferences;
  public static SharedPreferences.Editor editor;
  private static Preferences instance = null;

  /**
   * The first call creates the instance; later calls return it and ignore their context.
   */
  public static Preferences getInstance(Context context) {
    if (instance == null) {
      PreferencesBuilder preferencesBuilder = new PreferencesBuilder(context, null, -1);
      instance = preferencesBuilder.build();
    }
    return instance;
  }

  /**
   * Shares the single instance with getInstance, so name and mode are used only if this is the
   * first call of the two.
   */
  public static Preferences getNamedInstance(Context context, String name, int mode) {
    if (instance == null) {
      PreferencesBuilder preferencesBuilder = new PreferencesBuilder(context, name, mode);
      instance = preferencesBuilder.build();
    }
    return instance;
  }

  /**
   * Returns true if the preferences contains a value for {@code key}.
   *
   * @see SharedPreferences#contains(String)
   */
  public boolean contains(String key) {
    return preferences.contains(key);
  }

  /**
   * Return a set containing all of the current preference values,
   * mapped by their key.
   *
   * @return Returns a map containing a list of pairs key/value representing
   *         the preferences.
   *
   * @see SharedPreferences#getAll()
   */
  public Map<String, ?> getAll() {
    return preferences.getAll();
  }

  /**
   * Retrieve a boolean value for the preference with the given
   * {@code key}. If there is no such key, {@code defaultValue} will be returned.
   *
   * @see SharedPreferences#getBoolean(String, boolean)
   */
  public boolean getBoolean(String key, boolean defaultValue) {
    return preferences.getBoolean(key, defaultValue);
  }

  /**
   * Retrieve an int value for the preference with the given
   * {@code key}.  If there is no such key, {@code defaultValue} will be returned.
   * If the stored value is not an int, it is read as a String and parsed.
   *
   * @see SharedPreferences#getInt(String, int)
   */
  public int getInt(String key, int defaultValue) {
    try {
      return preferences.getInt(key, defaultValue);
    } catch (ClassCastException e) {
      // Falls back to a value stored as a string; a non-numeric string throws
      // NumberFormatException.
      String value = preferences.getString(key, String.valueOf(defaultValue));
      return Integer.parseInt(value);
    }
  }

  /**
   * Retrieve a long value for the preference with the given
   * {@code key}.  If there is no such key, {@code defaultValue} will be returned.
   * If the stored value is not a long, it is read as a String and parsed.
   *
   * @see SharedPreferences#getLong(String, long)
   */
  public long getLong(String key, long defaultValue) {
    try {
      return preferences.getLong(key, defaultValue);
    } catch (ClassCastException e) {
      // Same string fallback as getInt; a non-numeric string throws NumberFormatException.
      String value = preferences.getString(key, String.valueOf(defaultValue));
      return Long.parseLong(value);
    }
  }

  /**
   * Retrieve a String value for the preference with the given
   * {@code key}.  If there is no such key, {@code defaultValue} will be returned.
   *
   * @see SharedPreferences#getString(String, String)
   */
  public String getString(String key, String defaultValue) {
    return preferences.getString(key, defaultValue);
  }

  /**
   * Retrieve a set of String values for the preference
   * with the given {@code key}.  If there is no such key,
   * {@code defaultValue} will be returned.
   * <p>
   * Note that you <em>must not</em> modify the set instance returned
   * by this call.  The consistency of the stored data is not guaranteed
   * if you do, nor is your ability to modify the instance at all.
   *
   * @see SharedPreferences#getStringSet(String, Set)
   */
  public Set<String> getStringSet(String key, Set<String> defaultValue) {
    return preferences.getStringSet(key, defaultValue);
  }

  /**
   * Remove a preference value for the given {@code key}.
   * This operation is asynchronous.
   *
   * @see SharedPreferences.Editor#remove(String)
   */
  public void remove(String key) {
    editor.remove(key).apply();
  }

  /**
   * Set an int preference value for the given {@code key}.
   * This operation is asynchronous.
   *
   * @see SharedPreferences.Editor#putInt(String, int)
   */
  public void putInt(String key, int value) {
    editor.putInt(key, value).apply();
  }

  /**
   * Set a long preference value for the given {@code key}.
   * This operation is asynchronous.
   *
   * @see SharedPreferences.Editor#putLong(String, long)
   */
  public void putLong(String key, long value) {
    editor.putLong(key, value).apply();
  }

  /**
   * Set a String preference value for the given {@code key}.
   * This operation is asynchronous.
   *
   * @see SharedPreferences.Editor#putString(String, String)
   */
  public void putString(String key, String value) {
    editor.putString(key, value).apply();
  }

  /**
   * Set a String preference value for the given {@code key}.
   *
   * @param mode use {@link SharedPreferences.Editor#apply()} or {@link SharedPreferences.Editor#commit()}.
   */
  public void putString(String key, String value, WriteMode mode) {
    if (mode.equals(WriteMode.APPLY)) {
      putString(key, value);
    } else {
      // commit writes synchronously on the calling thread.
      editor.putString(key, value).commit();
    }
  }

  /**
   * Set a set of String preference values for the given {@code key}.
   * This operation is asynchronous.
   *
   * @see SharedPreferences.Editor#putStringSet(String, Set)
   */
  public void putStringSet(String key, Set<String> value) {
    editor.putStringSet(key, value).apply();
  }

  /**
   * Set a boolean preference value for the given {@code key}.
   * This operation is asynchronous.
   *
   * @see SharedPreferences.Editor#putBoolean(String, boolean)
   */
  public void putBoolean(String key, boolean value) {
    editor.putBoolean(key, value).apply();
  }

  private static class PreferencesBuilder {
    private final Context context;
    private final String name;
    private final int mode;

    public PreferencesBuilder(Context context, String name, int mode) {
      if (context == null) {
        throw new IllegalArgumentException("Context must not be null.");
      }
      // Keeps the application context so the singleton holds no activity.
      this.context = context.getApplicationContext();
      this.name = name;
      this.mode = mode;
    }

    public Preferences build() {
      // A mode of -1 or a null name selects the default shared preferences file.
      if (mode == -1 || name == null) {
        return new Preferences(context);
      }
      return new Preferences(context, name, mode);
    }
  }

  private Preferences(Context context) {
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
    editor = preferences.edit();
  }

  private Preferences(Context context, String name, int mode) {
    preferences = context.getSharedPreferences(name, mode);
    editor = preferences.edit();
  }
}
