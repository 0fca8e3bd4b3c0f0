package unnamed;

public interface LaneTrack {
    LaneView getLane();

    /** The lane view that lays out this track's lanes. */
    LaneView getLayout();

    /** The position in the lanes of the event with the number, at the time. */
    double toLanePosition(double time, com.drarovan.ramona.core.ListProperty lanes, double number);

    /** The track this one is taken from (its origin), or null when it has none. */
    Object getSource();
}
