/*
 * A memberless marker type, used only to hold, pass or check references.
 */
package unnamed;

public interface ChainTarget {
}
