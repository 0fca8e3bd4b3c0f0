/*
 * Counter widget contract: a value property to bind, plus position, weight, visibility and fill
 * setters.
 */
package unnamed;

public interface CounterView {
    /** A new counter widget. */
    static CounterView create() {
        // Each call builds a new CounterLabel.
        return CounterLabel.create();
    }

    Object getValueProperty();

    void setPositionExtractor(PositionExtractor positionExtractor);

    void setWeight(float value);

    void setVisible(boolean flag);

    void setFill(Object value);
}
