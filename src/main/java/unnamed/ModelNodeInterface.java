/*
 * Declares a single restoreDefaults operation that takes no arguments and returns nothing.
 */
package unnamed;

public interface ModelNodeInterface {

    void restoreDefaults();
}
