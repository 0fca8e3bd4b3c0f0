package unnamed;

/**
 * The panel of the document window that shows the editor of a clip, as the context of the tracks
 * it shows: the scope of the editor's actions, and showing a clip in it.
 */
public interface EditorPanel extends TrackContext {
    /** The scope that the actions of the panel's editors are registered under. */
    String ACTION_SCOPE = "editor_panel";

    /** Shows the clip in the panel's editor; select selects it, reveal brings the panel to the front. */
    void showClip(PathConnector clip, boolean select, boolean reveal);
}
