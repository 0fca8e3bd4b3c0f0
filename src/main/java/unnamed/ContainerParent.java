/*
 * Declares nothing; classes implement it only to carry the type.
 */
package unnamed;

public interface ContainerParent {
}
