package unnamed;

/**
 * A text the library browser's detail panels observe (BrowserItemModel.labelLookup): an observable
 * value that also gives the label it shows, so MetadataPanels can show it as a label source and edit
 * it through an ObservableTextBuffer.
 */
public abstract class ObservableText extends ObservableValue implements LabelSource {
    /** The text the value holds now. */
    public Object currentValue() {
        return getValue();
    }
}
