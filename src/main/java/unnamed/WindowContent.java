package unnamed;

/**
 * The content a window shows, as the menu builders' window defaults take it. None calls a member
 * through this type, so it declares none.
 */
public interface WindowContent {
}
