/*
 * Interface with no members; it declares nothing to implement.
 */
package unnamed;

public interface Creator {
}
