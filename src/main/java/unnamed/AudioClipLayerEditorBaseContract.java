/*
 * Declares no members, so implementing it adds no methods; it acts only as a type.
 */
package unnamed;

public interface AudioClipLayerEditorBaseContract {
}
