// Stand-in for the SimpleSearchView library (not served here): a search bar with one text field
// that hands the typed text to its listener.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A search bar whose typing and clearing are never reported: nothing here calls onQueryTextChange
 * or onQueryTextCleared, while the library passes both events through them.
 */
public class SimpleSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        /** Called when the query is cleared. */
        boolean onQueryTextCleared();

        boolean onQueryTextChange(String newText);
    }

    private final EditText searchEditText;
    private OnQueryTextListener listener;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            onSubmitQuery();
            return true;
        });
        addView(searchEditText);
        setVisibility(View.GONE);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void showSearch() {
        setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
    }

    public void closeSearch() {
        searchEditText.setText(null);
        setVisibility(View.GONE);
    }

    public boolean isSearchOpen() {
        return getVisibility() == View.VISIBLE;
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    private void onSubmitQuery() {
        CharSequence query = searchEditText.getText();
        if (query != null && query.toString().trim().length() > 0
                && (listener == null || !listener.onQueryTextSubmit(query.toString()))) {
            closeSearch();
        }
    }
}
