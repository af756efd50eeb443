package app.results;

/**
 * Asked to open the current marketplace page outside the app.
 */
public interface IntentListener {
	/**
	 * Called from the open button's click, on the main thread.
	 */
	void onIntentRequested();
}
