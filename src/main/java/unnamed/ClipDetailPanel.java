package unnamed;

/**
 * The panel that shows the clip clicked in the arranger: what it shows, its state, and the clip
 * it shows and selects.
 */
public interface ClipDetailPanel extends ClipEditor {
    boolean isVisible();

    void showClip(PathConnector clip, double time, DragPoint modifiers);

    void setContent(DetailEditorMode content);

    Object getState();

    void selectClip(PathConnector clip, double width, boolean select, boolean reveal);
}
