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
    private ElementId elementId;
    private Object value;

    /** A new, editable field with no value yet. */
    public static ValueField create() {
        return new ValueField();
    }

    /** Sets the id the field is known by among the widget's elements. */
    public void setElementId(final ElementId elementId) {
        this.elementId = elementId;
    }

    /** The value the field shows and edits, as a handle that bindings follow and set. */
    public KeyHandle getParameter() {
        return new PropertyHandle("value", () -> value, newValue -> {
            value = newValue;
            invalidate();
        });
    }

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
