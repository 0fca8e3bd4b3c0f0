package unnamed;

public class FixedHeight {
    protected long value;

    public FixedHeight(long value)
    {
        this.value = value;
    }
}
