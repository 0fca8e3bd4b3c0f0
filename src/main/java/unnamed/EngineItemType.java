/*
 * Interface with no members; EngineNodeType implements it as the item kind.
 */
package unnamed;

public interface EngineItemType {
}
