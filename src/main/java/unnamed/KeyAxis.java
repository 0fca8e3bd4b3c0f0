package unnamed;

/**
 * The key axis a note editor is attached with: the time grid its notes are placed on, as
 * {@code AbstractTimelineWidget2.attach} takes it.
 */
public interface KeyAxis extends TimeGrid {
}
