package unnamed;

/**
 * The kind of the keyboard shortcut objects a menu item refers to ("keyboard_shortcut",
 * {@link KeyboardShortcut}). Name and id 29500 are its own; no other class uses the id.
 */
public class KeyboardShortcutType extends ItemDescriptor {
    public static final KeyboardShortcutType INSTANCE = new KeyboardShortcutType("keyboard_shortcut_type", 29500);

    protected KeyboardShortcutType(final String name, final int id) {
        super(name, id);
    }
}
