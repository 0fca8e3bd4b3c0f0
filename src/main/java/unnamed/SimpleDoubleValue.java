package unnamed;

public class SimpleDoubleValue implements ParameterValue {
    protected double value;

    public SimpleDoubleValue(double value)
    {
        this.value = value;
    }
}
