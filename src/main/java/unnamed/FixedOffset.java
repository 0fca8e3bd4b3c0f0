package unnamed;

public class FixedOffset {
    protected double value;

    public FixedOffset(double value)
    {
        this.value = value;
    }
}
