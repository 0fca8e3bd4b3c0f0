package unnamed;

/**
 * Note timeline view. Implemented by ClipTimelineWidget.
 */
public interface NoteTimelineView {
}
