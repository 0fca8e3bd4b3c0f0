/*
 * Declares no members of its own; it only narrows Res.
 */
package unnamed;

public interface EngineResource extends com.drarovan.ramona.core.Res {
}
