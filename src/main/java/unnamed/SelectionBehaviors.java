package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Makes the selection behaviours that stand for no particular kind of item.
 */
public final class SelectionBehaviors {
    private SelectionBehaviors() {
    }

    /** A behaviour for any model object offering the plain edit, selection and navigation commands. */
    public static SelectionBehavior createDefault() {
        return new SelectionBehavior("default", ModelObject.class, "open", "copy", "cut", "paste", "duplicate", "delete",
            "clear", "rename", "move", "navigate", "extend", "group", "split", "properties", "edit");
    }
}
