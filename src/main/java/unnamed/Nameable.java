/*
 * Adds no members to Describable; it only names a subtype.
 */
package unnamed;

public interface Nameable extends Describable {
}
