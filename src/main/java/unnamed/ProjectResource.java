/*
 * Marker type for project resources; adds nothing to its parent type.
 */
package unnamed;

public interface ProjectResource extends com.drarovan.ramona.core.Res {
}
