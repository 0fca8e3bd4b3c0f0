/*
 * Marker interface; it extends ObjectType and declares no members of its own.
 */
package unnamed;

public interface ObjectSlot extends ObjectType {
}
