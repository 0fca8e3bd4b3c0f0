/*
 * Lets an item answer whether it counts as the given class.
 */
package unnamed;

public interface DataItem {

    boolean isOfType(Class type);
}
