package unnamed;

/**
 * A panel that shows one value: setting the value tells {@link #onValueSet(Object)} the value it
 * had before, where subclasses rebuild their content for the current value.
 */
public abstract class ValuePanel extends BaseItem {

    /** The value the panel shows; null while it shows none. */
    protected Object currentValue;

    /** Starts the panel as a widget; the value is set afterwards. */
    protected void initPanel() {
        initBase();
    }

    public Object getValue() {
        return currentValue;
    }

    public void setValue(final Object value) {
        final Object oldValue = currentValue;
        currentValue = value;
        onValueSet(oldValue);
    }

    /** Builds the content again for the current value, as a change to it does. */
    protected void rebuild() {
        onValueSet(currentValue);
    }

    /** The value changed from the given one to {@link #currentValue}: the panel is drawn again. */
    protected void onValueSet(final Object oldValue) {
        invalidate();
    }

    /** The theme the panel is drawn with: the application's. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** The fonts the panel is drawn with: its theme's. */
    public com.drarovan.flt.widget.theme.StyleSet<Object> getFonts() {
        return getTheme().getFonts();
    }
}
