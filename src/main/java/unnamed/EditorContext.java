package unnamed;

import com.drarovan.flt.widget.core.timeline.TimeConverter;

public interface EditorContext {
    RoutingParameters getParameters();

    boolean isClipEditing();

    /** Whether the editor's content is shown read-only (the note editor attaches its timeline so). */
    boolean getEnvironment();

    EditorState getEditorState();

    Object getTimeRange();

    /**
     * The document the context edits in: the context itself for an editor that is its own context
     * (a detail editor's document is the context it was set up with, whose sequence it edits).
     */
    EditorContext getDocument();

    /** The settings of the track the context edits. */
    TrackSettings getTrackSettings();

    /** The sequence the context edits. */
    SequenceRef getSequence();

    TrackableItem getTrackable();

    public abstract Object createNote(Object value, String text);

    /** The editor states of the context; the active one is the editor its widgets follow. */
    EditorStates getEditorStates();

    ZoomModel getZoomModel();

    /** Whether the transport plays, as a value its listeners hear change. */
    PlayStateValue getPlayState();

    /** Maps arranger time to the time of the edited content. */
    TimeConverter getTimeConverter();

    /** The settings of the timelines the context edits in: their rulers and what they follow. */
    TimelineSettings getTimelineSettings();
}
