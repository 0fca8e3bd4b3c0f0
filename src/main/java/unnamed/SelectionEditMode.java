package unnamed;

/**
 * How an insert or replace edit of a selection is made (EditMode, the enum, names the editor's
 * tool modes instead): it carries the application's edit settings the edit is made with.
 * SelectionBehavior.applyEditMode receives it.
 */
public abstract class SelectionEditMode {
    protected final Object editSettings;

    protected SelectionEditMode(final Object editSettings) {
        this.editSettings = editSettings;
    }
}
