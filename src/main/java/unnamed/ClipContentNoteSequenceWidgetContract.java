package unnamed;

/**
 * Clip content note sequence widget contract. Implemented by ClipContentNoteSequenceWidget.
 */
public interface ClipContentNoteSequenceWidgetContract {
}
