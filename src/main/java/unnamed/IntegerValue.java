package unnamed;

/**
 * A binding of an object to one of its integral members, read and set as an int.
 */
public interface IntegerValue {
    int getIntegerValue();

    void setIntegerValue(int value);

    /** The numeric member the value is read from, whose mapper places it in its range. */
    NumericParameter getNumericParameter();

    /** The smallest value the member takes: the minimum of its integer parameter. */
    default int getMin() {
        return ((IntParameter) getNumericParameter()).getMinimum();
    }

    /** The largest value the member takes: the maximum of its integer parameter. */
    default int getMax() {
        return ((IntParameter) getNumericParameter()).getMaximum();
    }
}
