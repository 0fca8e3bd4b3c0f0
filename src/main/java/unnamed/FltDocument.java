/*
 * A marker interface with no members; it declares nothing for implementers.
 */
package unnamed;

public interface FltDocument {
}
