package unnamed;

public class DoubleParameterValue {
    protected double value;

    public DoubleParameterValue(double value)
    {
        this.value = value;
    }
}
