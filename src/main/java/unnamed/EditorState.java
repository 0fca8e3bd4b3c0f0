package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

/**
 * The state of a clip or timeline editor: its tools and their toggles, the timeline and clip it
 * edits, its selection and whether it follows playback. Its listeners hear of each change of it.
 */
public interface EditorState extends TimePosition {
    ToolSelection getToolSelection();

    /** The grid the editor snaps to and its snap settings. */
    GridSettings getGridSettings();

    BooleanValueParameter getPrimaryToggle();

    BooleanValueParameter getSecondaryToggle();

    boolean hasSecondaryToggle();

    /** The timeline the editor edits. */
    TimelineModel getTimeline();

    ClipModel getClipModel();

    /** The selection of the editor (a {@link SelectionModel}). */
    Object getSelection();

    /** Whether the editor scrolls to follow playback, as a value a button binds to. */
    KeyHandle getFollowPlayback();

    void addListener(EditorStateListener listener);

    void removeListener(EditorStateListener listener);

    /** Whether the editor follows playback now. */
    boolean isFollowing();

    void setFollowing(boolean following);

    /** Whether the editor shows only its header. */
    boolean isMinimized();
}
