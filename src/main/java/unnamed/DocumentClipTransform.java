/*
 * An empty interface; implementing it adds no members to a type.
 */
package unnamed;

public interface DocumentClipTransform {
}
