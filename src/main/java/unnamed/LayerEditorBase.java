package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class LayerEditorBase extends ResourceWidget {
    /** The view, layer, session and owning editor the layer editor was set up with (initLayer). */
    protected AbstractCompositeView compositeView;

    protected LayerDescriptor layer;

    protected ResourceSource4 session;

    protected AbstractDetailEditor owner;

    /** Whether the layer shows a note lane (its source is a note-lane source). */
    protected boolean noteLaneMode;

    /** Sets the editor up for the layer of the view, in the session, under the owning editor. */
    protected void initLayer(final AbstractCompositeView compositeView, final LayerDescriptor layer,
            final ResourceSource4 session, final AbstractDetailEditor owner) {
        this.compositeView = compositeView;
        this.layer = layer;
        this.session = session;
        this.owner = owner;
    }

    public abstract ItemDescriptor getAbstractDescriptor();

    public abstract Res copyAsRes();

    public abstract LayerControlWidgetBase getLayerControlWidgetBase();

    public abstract LayerEditorBase copyAsLayerEditorBase();

    public abstract LayerControlWidget getLayerControlWidget();

    public abstract ResourceWidget copyAsResourceWidget();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyAsBaseItem();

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

    public void setNoteLaneMode(final boolean flag) {
        this.noteLaneMode = flag;
    }
}
