/*
 * Marker interface that adds no members to EditorMarker for editors.
 */
package unnamed;

public interface Sized4 extends EditorMarker {
}
