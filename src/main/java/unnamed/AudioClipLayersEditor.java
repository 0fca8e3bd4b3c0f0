/*
 * Builds audio clip layers editors over a holder and a clip slot, and makes one
 * AudioClipLayerEditor for each layer item when asked.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public class AudioClipLayersEditor extends AudioClipLayersEditorBase implements AudioClipLayersEditorContract {

    public static AudioClipLayersEditor create(AbstractObservableHolder holder, ClipSlotRef slot) {
        AudioClipLayersEditor editor = new AudioClipLayersEditor();
        editor.init(holder, slot);
        editor.finishInit();
        assert Checks.isValid(editor.getInitState());
        return editor;
    }

    protected AudioClipLayersEditor() {
    }

    protected final void init(AbstractObservableHolder holder, ClipSlotRef slot) {
        super.initLayers(holder, slot);
        completeInit();
    }

    @Override
    protected Target createItemWidget(Res res) {
        // Each res must be a LayerDescriptor. The layer editor gets this editor's composite view,
        // whether the res is the selected layer, and this editor as its owner.
        return AudioClipLayerEditor.create(getCompositeView(), (LayerDescriptor) res, isSelectedLayer(res), this);
    }

}
