package unnamed;

/** An edit that inserts the edited material, made with the given edit settings. */
public class InsertEditMode extends SelectionEditMode {
    public InsertEditMode(final Object editSettings) {
        super(editSettings);
    }
}
