package unnamed;

/**
 * The content of a menu, filled in only when it is applied to a menu.
 */
public interface MenuContent {
    void applyTo(MenuModel menu);
}
