package unnamed;

/**
 * A menu being built: actions, separators and submenus in the order they are added, and the
 * context the menu is built in (a window, for example), which its submenus share.
 */
public interface MenuModel {
    void addSeparator();

    Object getContext();

    void addSubMenu(String text, MenuModel menuModel);

    /**
     * Adds an entry that runs the action when chosen.
     */
    void addAction(String text, Runnable action);

    /**
     * Adds a ready-made entry (a toggle, for example).
     */
    void addItem(MenuItem item);

    /**
     * Adds an entry that shows the value as a check mark and flips it when chosen.
     */
    default void addToggle(final String text, final BooleanValue value) {
        addItem(ToggleMenuItem.of(text, value));
    }

    /**
     * A new, empty menu built in the context.
     */
    static MenuModel create(final Object context) {
        return new MenuModelImpl(context);
    }
}
