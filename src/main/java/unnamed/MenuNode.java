/*
 * A marker type with no members, which implementers share only by type.
 */
package unnamed;

public interface MenuNode {
}
