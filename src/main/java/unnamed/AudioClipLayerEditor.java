/*
 * Builds audio clip layer editors in a fixed order: construct, init, finishInit, then assert that
 * the finished init state is valid.
 */
package unnamed;

public class AudioClipLayerEditor extends AudioClipLayerEditorBase implements AudioClipLayerEditorContract {

    public static AudioClipLayerEditor create(AbstractCompositeView view, LayerDescriptor layer, boolean selected,
                                              AbstractDetailEditor owner) {
        AudioClipLayerEditor editor = new AudioClipLayerEditor();
        editor.init(view, layer, owner);
        editor.finishInit();
        assert Checks.isValid(editor.getInitState());
        return editor;
    }

    protected AudioClipLayerEditor() {
    }

    /**
     * Sets up the layer with the view's secondary session, then runs completeInit, which does
     * nothing. Note lane mode is on only when the layer's source is a NoteLaneSource.
     */
    protected final void init(AbstractCompositeView view, LayerDescriptor layer, AbstractDetailEditor owner) {
        super.initLayer(view, layer, view.getSecondarySession(), owner);
        completeInit();
        setNoteLaneMode((layer.getSource() instanceof NoteLaneSource));
    }

}
