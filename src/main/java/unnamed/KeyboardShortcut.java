package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The keyboard shortcut of a menu item, as a model object the item holds. Its users call no members
 * on it.
 */
public abstract class KeyboardShortcut extends ModelObject {
    protected KeyboardShortcut() {
    }
}
