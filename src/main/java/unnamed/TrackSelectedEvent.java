package unnamed;

/**
 * Told when another track becomes the selected one. There is one such event; the selection
 * behavior it stands for is set by the selection kinds when they are set up.
 */
public class TrackSelectedEvent {
    private static final TrackSelectedEvent INSTANCE = new TrackSelectedEvent();
    private static AbstractSelectionBehavior behavior;

    protected TrackSelectedEvent() {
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
