package unnamed;

/**
 * An int value held in place, seen as an observable int.
 */
public class IntValueBox implements ObservableInt {
    private int value;

    public IntValueBox(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(final int value) {
        this.value = value;
    }
}
