/*
 * Declares no members; every EngineObject is an EngineResource, and therefore a Res.
 */
package unnamed;

public interface EngineObject extends EngineResource {
}
