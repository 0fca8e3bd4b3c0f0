package unnamed;

/**
 * What an audio clip's layers editor is passed as; its item widgets are made by the detail
 * editor's own createItemWidget hook, which is protected there.
 */
public interface AudioClipLayersEditorContract {
}
