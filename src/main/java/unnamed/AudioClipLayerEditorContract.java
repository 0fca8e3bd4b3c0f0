/*
 * Declares no members; implementers gain no methods, so it serves as a type alone.
 */
package unnamed;

public interface AudioClipLayerEditorContract {
}
