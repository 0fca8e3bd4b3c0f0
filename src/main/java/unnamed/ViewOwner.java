/*
 * Anything that hands out its model, typed only as Object.
 */
package unnamed;

public interface ViewOwner {
    Object getModel();
}
