package unnamed;

/**
 * What a content widget is built from: the clip slot it shows, the request that asked for it and
 * the note editor adapter it edits through.
 */
public class ContentArgs {
    private final ClipSlotRef clipSlot;
    private final WidgetRequest request;
    private final NoteEditorAdapter adapter;

    public ContentArgs(final ClipSlotRef clipSlot, final WidgetRequest request, final NoteEditorAdapter adapter) {
        this.clipSlot = clipSlot;
        this.request = request;
        this.adapter = adapter;
    }

    public ClipSlotRef getClipSlot() {
        return clipSlot;
    }

    public WidgetRequest getRequest() {
        return request;
    }

    public NoteEditorAdapter getAdapter() {
        return adapter;
    }
}
