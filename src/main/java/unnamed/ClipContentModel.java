/*
 * Marker type for clip content; adds nothing to ProjectResource.
 */
package unnamed;

public interface ClipContentModel extends ProjectResource {
}
