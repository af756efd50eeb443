package callback;

import android.view.View;

/**
 * A click listener that tells its binding which of the binding's click sources was clicked.
 */
public class ClickCallbacks implements View.OnClickListener {

    /**
     * One method serves all of a binding's click sources, which it tells apart by sourceId.
     */
    public interface ClickListener {
        void onClick(int sourceId, View view);
    }

    private final ClickListener listener;
    private final int sourceId;

    /**
     * onClick calls listener without a null check, so listener must be set.
     */
    public ClickCallbacks(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
