package unnamed;

/**
 * The kind of an action: the kind of the action objects a menu item refers to ("action"), and the
 * kinds an action event tells its handlers (a selection, for one). Names and ids 24408 and 24409
 * are its own; no other class uses the ids.
 */
public class ActionType extends ItemDescriptor {
    public static final ActionType INSTANCE = new ActionType("action_type", 24408);

    /** The kind of the actions that select: a click on a toggle, a pick from a list. */
    public static final ActionType SELECTION = new ActionType("selection_action", 24409);

    protected ActionType(final String name, final int id) {
        super(name, id);
    }
}
