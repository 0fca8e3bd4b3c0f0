package unnamed;

public class SimpleDoubleValue {
    protected double value;

    public SimpleDoubleValue(double value)
    {
        this.value = value;
    }
}
