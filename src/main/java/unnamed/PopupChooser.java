package unnamed;

/**
 * A button that pops up a list of items to choose one from; its face shows the item its shown
 * value holds, and choosing an item sets its selection value.
 */
public class PopupChooser extends Target
{
    private final ObservableHolder shown = new ObservableHolder();
    private LabelProvider labelProvider;
    private KeyHandle selection;
    private IconTextModeValue displayMode;
    private Object sizeKey;

    public static PopupChooser create() {
        return new PopupChooser();
    }

    public static void bind(final KeyHandle shown, final KeyHandle source) {
        Bindings.bind(shown, source);
    }

    public KeyHandle shownProperty() {
        return shown;
    }

    public void setLabelProvider(final LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    public void setSelection(final KeyHandle selection) {
        this.selection = selection;
    }

    public void setDisplayMode(final IconTextModeValue displayMode) {
        this.displayMode = displayMode;
    }

    public void setSizeKey(final Object sizeKey) {
        this.sizeKey = sizeKey;
    }
}
