/*
 * Adds no members; it only extends PointFactory as a new type.
 */
package unnamed;

public interface BoolPortOwner extends PointFactory {
}
