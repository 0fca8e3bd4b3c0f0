package unnamed;

/**
 * The keyboard shortcuts bound to the application's actions.
 */
public interface ShortcutMap {
}
