/*
 * Singleton descriptor for audio clip layers editors. Its shared INSTANCE registers a key and
 * number, adds the base layers widget properties and reports AudioClipLayersEditor as its instance
 * class. Three factory hooks, for boolean property host, boolean target and model object, all
 * return a fresh editor from createEditor. isEditable returns false.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class AudioClipLayersControlWidget extends LayersControlWidgetBase {
    public final static AudioClipLayersControlWidget INSTANCE = new AudioClipLayersControlWidget();

    private AudioClipLayersControlWidget() {
        super("audio_clip_layers_control_widget", 2735);
    }

    @Override
    public void initProperties() {
        addProperties(LayersControlWidgetBase.PROPERTIES);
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
        return AudioClipLayersEditor.class;
    }

    /**
     * Gives a bare editor; create on AudioClipLayersEditor is what runs init and finishInit.
     */
    protected AudioClipLayersEditor createEditor() {
        return new AudioClipLayersEditor();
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
    protected BooleanPropertyHost newBooleanPropertyHost() {
        return createEditor();
    }

    @Override
    protected BooleanTarget newBooleanTarget() {
        return createEditor();
    }

    @Override
    protected ModelObject newModelObject() {
        return createEditor();
    }

}
