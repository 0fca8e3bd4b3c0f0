package unnamed;

/** An edit that replaces the selected material, made with the given edit settings. */
public class ReplaceEditMode extends SelectionEditMode {
    public ReplaceEditMode(final Object editSettings) {
        super(editSettings);
    }
}
