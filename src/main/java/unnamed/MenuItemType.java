package unnamed;

/**
 * The standard kinds of menu items acting on a list (of routings, for instance).
 */
public enum MenuItemType {
    REMOVE_ALL,
    CLEAR_ALL,
    CREATE,
    SHOW;
}
