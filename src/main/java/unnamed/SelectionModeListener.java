/*
 * Listener contract whose only member hands back an untyped instance.
 */
package unnamed;

public interface SelectionModeListener {

    Object getInstance();
}
