package unnamed;

/**
 * The names of the groups of actions a panel offers ahead of its base panel's.
 */
public final class ActionGroups {
    /** The actions of a note grid panel. */
    public static final String NOTE_GRID_ACTIONS = "note_grid_actions";

    private ActionGroups() {
    }
}
