package unnamed;

/**
 * One take of an audio clip's take lane: its audio events, how it is rated and weighted, and
 * whether it is kept (committed) or thrown away (discarded).
 */
public interface AudioTakeLane extends TakeReference {
    double getScore();

    void setScore(double score);

    double getRating();

    double getWeight();

    /** Sets the value of the take lane, not its score. */
    void setValue(double value);

    /** The lane of the take's audio events; with create set, one is made when there is none. */
    NoteAutomationLane getNoteEventTimeline(boolean create);

    void commitTake();

    void discardTake();
}
