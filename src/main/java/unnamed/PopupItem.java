/*
 * A memberless type, so any class may implement it without adding methods.
 */
package unnamed;

public interface PopupItem {
}
