package unnamed;

/**
 * A parameter holding one double value: what AbstractDoubleParameter2 and AbstractDoubleParameter3
 * implement, and what a track's createParameter() gives.
 */
public interface DoubleParameter {
    double getValue();

    void setValue(double value);

    /** The listener hears each change of the value. */
    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);
}
