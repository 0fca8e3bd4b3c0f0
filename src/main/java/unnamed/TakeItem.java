/*
 * Declares an empty interface that gives implementors no methods to provide.
 */
package unnamed;

public interface TakeItem {
}
