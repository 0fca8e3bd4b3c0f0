package unnamed;

/**
 * Marker interface over Node. It declares no members.
 */
public interface ResourceNode extends Node {
}
