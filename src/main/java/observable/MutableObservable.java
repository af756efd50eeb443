package observable;

/**
 * A LiveData that starts with a value and that anyone holding it can change.
 */
public class MutableObservable<T> extends ReadOnlyObservable<T> {

    public MutableObservable(T initialValue) {
        super(initialValue);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
