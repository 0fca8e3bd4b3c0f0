/*
 * Joins EngineObject and EngineItem into one type and declares nothing of its own.
 */
package unnamed;

public interface EngineNode extends EngineObject, EngineItem {
}
