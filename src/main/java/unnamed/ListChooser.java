package unnamed;

/**
 * A widget that offers a list of items and holds the one chosen; its selection can be bound to a
 * property.
 */
public class ListChooser extends ChooserWidgetImpl
{
    private final ObservableHolder selection = new ObservableHolder();
    private Object items;
    private boolean showSpinner;
    private boolean compact;
    private Object provider;
    private IconTextModeValue displayMode;

    public static ListChooser create() {
        return new ListChooser();
    }

    /**
     * Links the selection to the property both ways.
     */
    public static void bind(final KeyHandle selection, final KeyHandle property) {
        Bindings.link(selection, property);
    }

    public KeyHandle selection() {
        return selection;
    }

    public void setItems(final Object items) {
        this.items = items;
    }

    public Object getItems() {
        return items;
    }

    public void setShowSpinner(final boolean showSpinner) {
        this.showSpinner = showSpinner;
    }

    /**
     * Sets what makes the label or view of each item.
     */
    public void setProvider(final Object provider) {
        this.provider = provider;
    }

    public void setDisplayMode(final IconTextModeValue displayMode) {
        this.displayMode = displayMode;
    }

    public void compact() {
        this.compact = true;
    }
}
