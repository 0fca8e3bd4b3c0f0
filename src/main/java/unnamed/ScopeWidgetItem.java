package unnamed;

/**
 * Implemented by ScopeWidgetBase, the only file that names it. None calls a member through
 * this type, so it declares none.
 */
public interface ScopeWidgetItem {
}
