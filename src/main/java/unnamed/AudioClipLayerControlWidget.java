/*
 * Singleton descriptor for audio clip layer editors. Its one shared INSTANCE registers a string
 * key and number with the base, takes the base layer widget properties, and reports
 * AudioClipLayerEditor as its instance class. newBaseItem and newModelObject both go through
 * createEditor, so each call yields a fresh, unconfigured editor. Instances are read-only, since
 * isEditable returns false.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class AudioClipLayerControlWidget extends LayerControlWidgetBase {
    public final static AudioClipLayerControlWidget INSTANCE = new AudioClipLayerControlWidget();

    private AudioClipLayerControlWidget() {
        super("audio_clip_layer_control_widget", 2775);
    }

    @Override
    public void initProperties() {
        addProperties(LayerControlWidgetBase.PROPERTIES);
    }

    @Override
    protected void addProperties(List list) {
        super.addProperties(list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getInstanceClass() {
        return AudioClipLayerEditor.class;
    }

    protected AudioClipLayerEditor createEditor() {
        return new AudioClipLayerEditor();
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public String getModulePath() {
        return "core/detail_editor";
    }

    @Override
    protected BaseItem newBaseItem() {
        return createEditor();
    }

    @Override
    protected ModelObject newModelObject() {
        return createEditor();
    }
}
