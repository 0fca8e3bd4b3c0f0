package unnamed;

/**
 * A submenu as a menu takes it: its title and the menu it opens.
 */
public final class SubmenuItem {
    private final String title;
    private final ContextMenu menu;

    private SubmenuItem(final String title, final ContextMenu menu) {
        this.title = title;
        this.menu = menu;
    }

    public static SubmenuItem of(final String title, final ContextMenu menu) {
        return new SubmenuItem(title, menu);
    }

    public String getTitle() {
        return title;
    }

    public ContextMenu getMenu() {
        return menu;
    }
}
