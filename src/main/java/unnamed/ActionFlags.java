package unnamed;

/**
 * How an action is run: {@link #defaults()} gives the flags of a plain run, as the user's own
 * edit.
 */
public final class ActionFlags {

    private ActionFlags() {
    }

    /** The flags of a plain run. */
    public static ActionFlags defaults() {
        return new ActionFlags();
    }
}
