/*
 * Declares no members of its own; it only narrows SurfaceExtension.
 */
package unnamed;

public interface ExtendedSurfaceHandle extends SurfaceExtension {
}
