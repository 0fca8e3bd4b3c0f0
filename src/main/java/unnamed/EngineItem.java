/*
 * Interface with no members; EngineNode extends it alongside EngineObject.
 */
package unnamed;

public interface EngineItem {
}
