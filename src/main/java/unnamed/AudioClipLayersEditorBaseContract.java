/*
 * Declares no members, so it adds nothing to implementers beyond the type itself.
 */
package unnamed;

public interface AudioClipLayersEditorBaseContract {
}
