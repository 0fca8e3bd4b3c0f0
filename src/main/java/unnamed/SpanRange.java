package unnamed;

public class SpanRange {
    protected double value;

    protected double value2;

    public SpanRange(double value, double value2)
    {
        this.value = value;
        this.value2 = value2;
    }
}
