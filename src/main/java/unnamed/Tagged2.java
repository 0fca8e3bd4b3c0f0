/*
 * Declares a memberless interface, so implementors take on no obligations.
 */
package unnamed;

public interface Tagged2 {
}
