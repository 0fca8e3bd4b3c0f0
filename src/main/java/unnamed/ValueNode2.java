/*
 * Marker interface adding no members to ValueNodeBase.
 */
package unnamed;

public interface ValueNode2 extends ValueNodeBase {}
