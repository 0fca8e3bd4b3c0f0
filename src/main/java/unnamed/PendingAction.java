package unnamed;

/**
 * An action that waits, in binding mode, for the next control the user moves, which is then
 * assigned to it (the application's pending action value holds it).
 */
public interface PendingAction {
    Action getAction();

    /** Runs the action: it is told its end, with no value. */
    default void invoke() {
        getAction().invoke(null);
    }
}
