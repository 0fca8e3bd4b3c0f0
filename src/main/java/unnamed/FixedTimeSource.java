/*
 * A time source made from either an index or a value; the field not given stays zero.
 */
package unnamed;

public class FixedTimeSource implements TimeSource {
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
