/*
 * Base for audio clip layers editors that splits the framework's queries into two kinds. The get
 * methods, including getLayerSpec, getDescribed and getTagged, all return the single
 * AudioClipLayersControlWidget instance. Each copyAs method, and clone, returns a new duplicate
 * made by asAudioClipLayersEditor. That method casts this to AudioClipLayersEditor, so it only
 * works on that subclass.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AudioClipLayersEditorBase extends LayersEditorBase implements AudioClipLayersEditorBaseContract {

    protected AudioClipLayersEditorBase() {
    }

    /**
     * Final and empty; AudioClipLayersEditor.init calls it after initLayers.
     */
    protected final void completeInit() {
        return;
    }

    // Creates a copy of this editor through a duplication session.
    public AudioClipLayersEditor asAudioClipLayersEditor() {
        return 
             (AudioClipLayersEditor) (new DuplicationSession()).duplicate( (AudioClipLayersEditor) this);
    }

    /**
     * Every editor returns the same shared widget, so the descriptor answers below never depend on
     * the editor's state.
     */
    public AudioClipLayersControlWidget asLayersControlWidget() {
        return AudioClipLayersControlWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getAbstractDescriptor() {
        return asLayersControlWidget();
    }

    @Override
    public Res copyAsRes() {
        return asAudioClipLayersEditor();
    }

    @Override
    public LayersControlWidgetBase getLayersControlWidgetBase() {
        return asLayersControlWidget();
    }

    @Override
    public LayersEditorBase copyAsLayersEditorBase() {
        return asAudioClipLayersEditor();
    }

    @Override
    public LayerSpec getLayerSpec() {
        return asLayersControlWidget();
    }

    @Override
    public AbstractDetailEditor copyAsDetailEditor() {
        return asAudioClipLayersEditor();
    }

    @Override
    public Described2 getDescribed() {
        return asLayersControlWidget();
    }

    @Override
    public BooleanPropertyHost copyAsBooleanPropertyHost() {
        return asAudioClipLayersEditor();
    }

    @Override
    public Tagged2 getTagged() {
        return asLayersControlWidget();
    }

    @Override
    public BooleanTarget copyAsBooleanTarget() {
        return asAudioClipLayersEditor();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return asLayersControlWidget();
    }

    @Override
    public ItemAccess copyAsItemAccess() {
        return asAudioClipLayersEditor();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return asLayersControlWidget();
    }

    @Override
    public Target copyAsTarget() {
        return asAudioClipLayersEditor();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return asLayersControlWidget();
    }

    @Override
    public ItemLink copyAsItemLink() {
        return asAudioClipLayersEditor();
    }

    @Override
    public ModelObject copyAsModelObject() {
        return asAudioClipLayersEditor();
    }

    @Override
    public ItemFactory getItemFactory() {
        return asLayersControlWidget();
    }

    /**
     * Does not call Object.clone; the copy comes from a new DuplicationSession each time.
     */
    @Override
    public Object clone() {
        return asAudioClipLayersEditor();
    }
}
