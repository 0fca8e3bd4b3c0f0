package unnamed;

/**
 * The time axis a note editor is attached with: the scalar parameter of the timeline it edits
 * (its value, snapping and loop), as {@code AbstractTimelineWidget2.attach} takes it.
 */
public interface TimeAxis extends ScalarParameter {
}
