package unnamed;

/**
 * A clipboard operation on a source: copy it, and paste when the clipboard can take it; a
 * prepared operation (such as a consolidation) runs as a whole.
 */
public interface ClipboardOperation {
    void setSource(SettingsPageProvider source);

    void copy();

    boolean canPaste();

    void paste();

    void run();
}
