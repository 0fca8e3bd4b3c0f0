/*
 * Declares no members of its own and only extends Listener.
 */
package unnamed;

public interface PanelListener extends Listener {
}
