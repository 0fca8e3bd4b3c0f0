package unnamed;

/**
 * Receives a double value, a target and the allowed range.
 */
public interface DoubleSetter {
    void setValue(double val);
    void setTarget(double val);

    void setRange(double min, double max);
}
