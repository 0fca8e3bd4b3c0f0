package unnamed;

/**
 * A field that shows a number in a format and lets the user edit it within a range, unless it is
 * read-only.
 */
public class ValueField extends Target {
    private int min;
    private int max;
    private boolean editable = true;
    private ValueFormatter formatter;

    public int getMin() {
        return min;
    }

    public void setMin(final int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(final int max) {
        this.max = max;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(final boolean editable) {
        this.editable = editable;
        invalidate();
    }

    public ValueFormatter getFormatter() {
        return formatter;
    }

    public void setFormatter(final ValueFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }
}
