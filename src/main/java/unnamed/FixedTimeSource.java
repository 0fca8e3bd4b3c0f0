package unnamed;

public class FixedTimeSource {
    protected int index;

    protected long value;

    public FixedTimeSource(int index)
    {
        this.index = index;
    }

    public FixedTimeSource(long value)
    {
        this.value = value;
    }
}
