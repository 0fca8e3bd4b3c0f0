package unnamed;

/**
 * The state of a project's timeline: the editor that owns it and the content it shows (the marker
 * track). It is the host the timeline's renderers draw for, and what undo asks about unsaved
 * changes (a timeline element is its own state).
 */
public interface TimelineState extends TimelineHost, com.drarovan.ramona.core.UndoTarget, RenderSettings, TimelineFormatter, VerticalQuantizer {
    Object getOwner();

    Object getContent();

    /** The item selected in the timeline, as a value whose listeners hear each new selection. */
    com.drarovan.ramona.core.ObservableValue getSelectionValue();
}
