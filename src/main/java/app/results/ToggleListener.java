/*
 * Callback with one boolean; SearchResultsFragment uses it to rebuild marketplace pages.
 */
package app.results;

public interface ToggleListener {
	void onToggled(boolean next);
}
