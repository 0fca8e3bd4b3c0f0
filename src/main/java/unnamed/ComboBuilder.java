package unnamed;

/**
 * A drop-down of a preferences page: it offers its options, shows the selected one, and is built
 * once its options, value and key are set.
 */
public class ComboBuilder extends Target {
    private LongValue value;
    private SortedItems options;
    private ParamKey key;
    private Object selection;
    private boolean built;
    private boolean finished;

    public static ComboBuilder create() {
        return new ComboBuilder();
    }

    protected ComboBuilder() {
    }

    public LongValue getValue() {
        return value;
    }

    public void setValue(final LongValue value) {
        this.value = value;
    }

    public SortedItems getOptions() {
        return options;
    }

    public void setOptions(final SortedItems options) {
        this.options = options;
        invalidateLayout();
    }

    public ParamKey getKey() {
        return key;
    }

    /** Draws the drop-down in the look that the key names. */
    public void setKey(final ParamKey key) {
        this.key = key;
        invalidate();
    }

    public Object getSelection() {
        return selection;
    }

    public void setSelection(final Object selection) {
        this.selection = selection;
        changed("selection");
    }

    /** The selected option as a value that bindings can follow and set. */
    public KeyHandle getControl() {
        return new PropertyHandle("selection", this::getSelection, this::setSelection);
    }

    /** Lays the drop-down out for its options. */
    public void build() {
        built = true;
        invalidateLayout();
    }

    public boolean isBuilt() {
        return built;
    }

    /** Ends the set-up: from here on the drop-down is shown. */
    public void finish() {
        finished = true;
        invalidate();
    }

    public boolean isFinished() {
        return finished;
    }
}
