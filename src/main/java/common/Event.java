package common;

/**
 * Wraps a value that a LiveData hands on once: the first reader takes it, later readers get null.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public synchronized T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public boolean hasBeenHandled() {
        return hasBeenHandled;
    }
}
