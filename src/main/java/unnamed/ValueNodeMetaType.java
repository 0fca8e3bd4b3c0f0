/*
 * Adds no members to the model node meta type it extends.
 */
package unnamed;

public interface ValueNodeMetaType extends ModelNodeMetaType {
}
