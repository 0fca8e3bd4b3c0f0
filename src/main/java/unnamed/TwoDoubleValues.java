package unnamed;

/**
 * A parameter made of two double values, a primary and a secondary one.
 */
public interface TwoDoubleValues {
    void setPrimaryValue(double value);

    void setSecondaryValue(double value);
}
