package unnamed;

/**
 * A parameter that may take a new number when it is settable.
 */
public interface SettableParameter {
    boolean isSettable();

    void setDoubleValue(double value);
}
