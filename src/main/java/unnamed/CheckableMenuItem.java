package unnamed;

/**
 * A menu item shown with a check mark that tells whether it is on (MenuEntryCollector writes it as
 * a check item).
 */
public class CheckableMenuItem extends MenuItem {
    public CheckableMenuItem(final String title, final Runnable action, final boolean checked) {
        super(title, action, true);
        setChecked(checked);
    }
}
