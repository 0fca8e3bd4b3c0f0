package unnamed;

/**
 * The time range selected in an editor's timeline, as the note editor's panels read it from their
 * selection parameter: its start and end, in beats.
 */
public interface TimelineSelection {
    double getStart();

    double getEnd();
}
