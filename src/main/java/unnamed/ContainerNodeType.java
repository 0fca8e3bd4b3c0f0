/*
 * Marker type with no members; implementing it only tags a class.
 */
package unnamed;

public interface ContainerNodeType {
}
