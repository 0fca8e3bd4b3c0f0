/*
 * Marker interface; it extends ObjectNode and declares no members of its own.
 */
package unnamed;

public interface ObjectNodeChild extends ObjectNode
{

}
