package state;

/**
 * The camera permission state of the scan screen; states of the same kind are equal.
 */
public abstract class ScanState {

    @Override
    public boolean equals(Object o) {
        // Equality goes by runtime class only, so two separate Granted instances are equal.
        // hashCode agrees with this.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public static class Granted extends ScanState {
    }

    public static class Denied extends ScanState {
    }
}
