package unnamed;

/**
 * The handler of a note editor panel's toolbar: the panel the toolbar sits in and the view whose
 * visible range it shows.
 */
public class TrackCallback {
    private final TimelineEditorView panel;
    private final Object view;

    public TrackCallback(final TimelineEditorView panel, final Object view) {
        this.panel = panel;
        this.view = view;
    }

    public TimelineEditorView getPanel() {
        return panel;
    }

    public Object getView() {
        return view;
    }
}
