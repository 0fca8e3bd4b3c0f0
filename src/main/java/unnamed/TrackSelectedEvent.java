package unnamed;

/**
 * Told when another track becomes the selected one. There is one such event; the selection
 * behavior it stands for is set by the selection kinds when they are set up. It is also what a
 * track gives as its state and its track info (Target2.getTrackState, getTrackInfo).
 */
public class TrackSelectedEvent extends TrackInfo {
    private static final TrackSelectedEvent INSTANCE = new TrackSelectedEvent();
    private static AbstractSelectionBehavior behavior;

    /** As a track's info (Target2.getTrackInfo) the event is no entry of a project's track list: index -1. */
    protected TrackSelectedEvent() {
        super(-1);
    }

    public static TrackSelectedEvent instance() {
        return INSTANCE;
    }

    public static AbstractSelectionBehavior getBehavior() {
        return behavior;
    }

    public static void setBehavior(final AbstractSelectionBehavior selectionBehavior) {
        behavior = selectionBehavior;
    }
}
