/*
 * Base for audio clip layer editors that answers the framework's type and copy queries in two
 * ways. Every get method returns the single AudioClipLayerControlWidget instance as the
 * descriptor, spec, factory or widget type. Every copyAs method, and clone, returns a new
 * duplicate of this object made by asAudioClipLayerEditor. The cast in that method requires this
 * object to be an AudioClipLayerEditor; any other subclass gets a ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AudioClipLayerEditorBase extends LayerEditorBase implements AudioClipLayerEditorBaseContract {

    protected AudioClipLayerEditorBase() {
    }

    /**
     * Final and empty; AudioClipLayerEditor.init calls it after the base layer initialisation.
     */
    protected final void completeInit() {
        return;
    }

    // Creates a copy of this editor through a duplication session.
    public AudioClipLayerEditor asAudioClipLayerEditor() {
        return 
             (AudioClipLayerEditor) (new DuplicationSession()).duplicate( (AudioClipLayerEditor) this);
    }

    /**
     * All editors share this one widget instance, so none of the get methods below return
     * per-editor state.
     */
    public AudioClipLayerControlWidget asControlWidget() {
        return AudioClipLayerControlWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getAbstractDescriptor() {
        return asControlWidget();
    }

    @Override
    public Res copyAsRes() {
        return asAudioClipLayerEditor();
    }

    @Override
    public LayerControlWidgetBase getLayerControlWidgetBase() {
        return asControlWidget();
    }

    @Override
    public LayerEditorBase copyAsLayerEditorBase() {
        return asAudioClipLayerEditor();
    }

    @Override
    public LayerControlWidget getLayerControlWidget() {
        return asControlWidget();
    }

    @Override
    public ResourceWidget copyAsResourceWidget() {
        return asAudioClipLayerEditor();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return asControlWidget();
    }

    @Override
    public BaseItem copyAsBaseItem() {
        return asAudioClipLayerEditor();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return asControlWidget();
    }

    @Override
    public ItemAccess copyAsItemAccess() {
        return asAudioClipLayerEditor();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return asControlWidget();
    }

    @Override
    public Target copyAsTarget() {
        return asAudioClipLayerEditor();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return asControlWidget();
    }

    @Override
    public ItemLink copyAsItemLink() {
        return asAudioClipLayerEditor();
    }

    @Override
    public ModelObject copyAsModelObject() {
        return asAudioClipLayerEditor();
    }

    @Override
    public ItemFactory getItemFactory() {
        return asControlWidget();
    }

    /**
     * Returns a session duplicate instead of calling Object.clone, so no Cloneable check takes
     * place.
     */
    @Override
    public Object clone() {
        return asAudioClipLayerEditor();
    }
}
