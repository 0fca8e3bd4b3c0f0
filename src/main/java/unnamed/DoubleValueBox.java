/*
 * Observable holder that wraps its starting double in a new DoubleValue.
 */
package unnamed;

public class DoubleValueBox extends ObservableHolder implements ObservableDouble {

    public DoubleValueBox(final double value) {
        super(new DoubleValue(value));
    }
}
