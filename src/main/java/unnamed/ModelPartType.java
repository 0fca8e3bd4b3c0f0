/*
 * A marker interface with no members at all.
 */
package unnamed;

public interface ModelPartType {
}
