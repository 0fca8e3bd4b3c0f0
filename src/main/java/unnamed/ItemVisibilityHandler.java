/*
 * Declares one operation that makes a given object, of any type, visible.
 */
package unnamed;

public interface ItemVisibilityHandler {
    void makeItemVisible(Object obj);
}
