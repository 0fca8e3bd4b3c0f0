package unnamed;

/**
 * The actions that step through the takes of a clip in a note editor, in the editor panel's action
 * scope as the editor's other actions.
 */
public final class TakeActions {
    public static final ActionDescriptor SELECT_PREVIOUS = new ActionDescriptor(
            "select_previous_take", EditorPanel.ACTION_SCOPE, false);
    public static final ActionDescriptor SELECT_NEXT = new ActionDescriptor(
            "select_next_take", EditorPanel.ACTION_SCOPE, false);

    private TakeActions() {
    }
}
