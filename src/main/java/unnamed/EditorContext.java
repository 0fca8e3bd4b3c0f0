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

    // What a note sequence view built in the context asks of its editor (NoteSequenceClipView).

    /** The context of the track edited: its take lanes and their comping. */
    TrackContext getTrackContext();

    /** The track whose notes the context edits. */
    RoutingParameters getNoteTrack();

    /** The activation the lane panel's enabled state follows. */
    ActivationSource getLaneHandler();

    /** The handlers of the take-lane headers built in the context. */
    HandlerList getPrimaryHandlers();

    /** The handlers of the lane headers built in the context. */
    HandlerList getSecondaryHandlers();

    /** True unless the track is both hidden and in comping edit mode. */
    KeyHandle createCompingHighlight();

    /** The zoom the lanes' split follows. */
    ZoomController getZoomController();

    /** The view of the clip edited. */
    AbstractCompositeView getClip();

    /** Keeps the clip widget made for a take, so the context finds it by its take. */
    void registerWidget(TakeItem take, Target widget);

    // What the content factory of a note sequence view hands back to its editor (NoteEditorContentFactory).

    Target createTimelinePanel(AbstractCompositeView clipLayer);

    Target createLaneHeader(NoteLane lane);

    Target createLoadingView(AbstractCompositeView layer);

    Target createPlaceholderView(SequenceRef layerChange);

    Target createGhostView(AbstractCompositeView clipLayer);

    /** The styles the context's headers and empty views take. */
    EditorStyles getStyleSheet();
}
