/*
 * Holds one int and tells its registered listeners, passing the box itself, whenever setValue
 * changes it.
 */
package unnamed;

/**
 * An int value held in place, seen as an observable int.
 */
public class IntValueBox implements ObservableInt {
    private int value;
    private final java.util.List<ParameterValue> listeners = new java.util.ArrayList<>();

    public IntValueBox(final int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public void setValue(final int value) {
        // Setting the same value does nothing, so listeners hear only real changes.
        if (value == this.value) {
            return;
        }
        this.value = value;
        // Iterates over a copy, so a listener may add listeners while being told.
        for (ParameterValue listener : new java.util.ArrayList<>(listeners)) {
            listener.eventOccurred(this);
        }
    }

    @Override
    public void addListener(final ParameterValue listener) {
        listeners.add(listener);
    }
}
