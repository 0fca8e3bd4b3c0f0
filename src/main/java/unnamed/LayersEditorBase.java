package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class LayersEditorBase extends AbstractDetailEditor {
    /** Binds the editor to the holder of its layers and to the slot they are shown for. */
    protected void initLayers(final AbstractObservableHolder holder, final ClipSlotRef slot) {
        bindSource(holder, slot);
    }

    public abstract ItemDescriptor getAbstractDescriptor();

    public abstract Res copyAsRes();

    public abstract LayersControlWidgetBase getLayersControlWidgetBase();

    public abstract LayersEditorBase copyAsLayersEditorBase();

    public abstract LayerSpec getLayerSpec();

    public abstract AbstractDetailEditor copyAsDetailEditor();

    public abstract Described2 getDescribed();

    public abstract BooleanPropertyHost copyAsBooleanPropertyHost();

    public abstract Tagged2 getTagged();

    public abstract BooleanTarget copyAsBooleanTarget();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess copyAsItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyAsTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyAsItemLink();

    public abstract ModelObject copyAsModelObject();

    public abstract ItemFactory getItemFactory();

    /** Ends the construction that the create method began, as the model objects do. */
    @Override
    public void finishInit() {
        super.finishInit();
    }

    /** Whether construction has ended (the state the create method asserts). */
    public boolean getInitState() {
        return isInitialized();
    }

    /** Whether the layer is one of the lanes selected in the slot the editor is bound to. */
    public boolean isSelectedLayer(Res res) {
        final ClipSlotRef slot = getSlotRef();
        return slot != null && slot.getSelectedLanes() != null && slot.getSelectedLanes().contains(res);
    }

    /** The view the layers are shown in: the slot the editor is bound to, as a composite view. */
    public AbstractCompositeView getCompositeView() {
        return (AbstractCompositeView) getSlotRef();
    }
}
