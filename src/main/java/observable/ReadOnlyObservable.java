package observable;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that starts with a value and that only its owner can change.
 */
public class ReadOnlyObservable<T> extends LiveData<T> {

    public ReadOnlyObservable(T initialValue) {
        super(initialValue);
    }
}
