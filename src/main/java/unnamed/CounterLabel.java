package unnamed;

/**
 * A widget that shows a count (a device chain's number of devices) on its fill.
 */
public class CounterLabel extends Target implements CounterView {
    private int count;
    private Object fill;

    public static CounterLabel create() {
        return new CounterLabel();
    }

    protected CounterLabel() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(final int count) {
        this.count = count;
        invalidate();
    }

    /** The count as a value that a binding sets. */
    @Override
    public KeyHandle getValueProperty() {
        return new PropertyHandle("count", this::getCount, value -> setCount(value == null ? 0 : ((Number) value).intValue()));
    }

    public Object getFill() {
        return fill;
    }

    @Override
    public void setFill(final Object fill) {
        this.fill = fill;
        invalidate();
    }
}
