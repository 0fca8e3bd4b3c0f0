package unnamed;

/**
 * The clipboard as an editor reaches it: the application document's clipboard, and the copy and
 * paste operations that run on it.
 */
public class EditorClipboard {
    private final Clipboard clipboard;

    public EditorClipboard(final Clipboard clipboard) {
        this.clipboard = clipboard;
    }

    /**
     * A new operation on a slot: a copy puts the slot's clip on the clipboard, a paste makes a clip
     * of the copied clip's length in the slot.
     */
    public ClipboardOperation createOperation() {
        return new ClipboardOperation() {
            private SettingsPageProvider source;
            private PathConnector copied;

            public void setSource(final SettingsPageProvider source) {
                this.source = source;
            }

            public void copy() {
                copied = source.getClip();
                if (copied != null) {
                    clipboard.add(copied);
                    clipboard.setEmpty(false);
                }
            }

            public boolean canPaste() {
                return copied != null && source != null;
            }

            public void paste() {
                source.createClip(copied.getEndTime() - copied.getStartTime());
            }

            public void run() {
                copy();
                if (canPaste()) {
                    paste();
                }
            }
        };
    }
}
