/*
 * Declares no members; implementing classes take on no methods through it.
 */
package unnamed;

public interface CursorTarget {
}
