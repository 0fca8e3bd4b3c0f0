package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class RamonaBase extends LayoutWidget implements TrackGroupLayout {
    /** The track group the layout is for. */
    private com.drarovan.flt.document.core.iface.TrackGroup2 trackGroup;

    protected RamonaBase() {
    }

    public com.drarovan.flt.document.core.iface.TrackGroup2 getTrackGroup() {
        return trackGroup;
    }

    protected void setTrackGroup(final com.drarovan.flt.document.core.iface.TrackGroup2 trackGroup) {
        this.trackGroup = trackGroup;
    }

    protected final void initBase() {
    }

    public ArrangerTrackGroupLayoutWidget toDocumentModel() {
        // The cast is done before duplicating; if this object is not an
        // ArrangerTrackGroupLayoutWidget, it throws ClassCastException.
        return (ArrangerTrackGroupLayoutWidget) new DuplicationSession().duplicate((ArrangerTrackGroupLayoutWidget) this);
    }

    public ArrangerTrackGroupLayout getDescriptor() {
        return ArrangerTrackGroupLayout.INSTANCE;
    }

    @Override
    public void validate() throws InvariantFailedException {
        // No check is added beyond the superclass's.
        super.validate();
    }

    @Override
    public ItemDescriptor getMetaInfo() {
        return this.getDescriptor();
    }

    @Override
    public Res getResource() {
        // Like the other conversion accessors below, each call starts a new duplication session.
        return this.toDocumentModel();
    }

    @Override
    public LayoutWidgetDescriptor getPrototype() {
        return this.getDescriptor();
    }

    @Override
    public LayoutWidget toSnapshot() {
        return this.toDocumentModel();
    }

    @Override
    public GroupLayoutDescriptor getFactory() {
        return this.getDescriptor();
    }

    @Override
    public GroupLayoutWidget asModel() {
        return this.toDocumentModel();
    }

    @Override
    public TrackLayoutDescriptor getBuilder() {
        return this.getDescriptor();
    }

    @Override
    public TrackLayoutWidget createView() {
        return this.toDocumentModel();
    }

    @Override
    public BaseItemType getTypeInfo() {
        return this.getDescriptor();
    }

    @Override
    public BaseItem asTemplate() {
        return this.toDocumentModel();
    }

    @Override
    public CellWidgetBase getHandler() {
        return this.getDescriptor();
    }

    @Override
    public ItemAccess asDescriptor() {
        return this.toDocumentModel();
    }

    @Override
    public WidgetSpec getOptions() {
        return this.getDescriptor();
    }

    @Override
    public Target asWidget() {
        return this.toDocumentModel();
    }

    @Override
    public AbstractSpec getContextSpec() {
        return this.getDescriptor();
    }

    @Override
    public ItemLink asNode() {
        return this.toDocumentModel();
    }

    @Override
    public ModelObject asResource() {
        return this.toDocumentModel();
    }

    @Override
    public ItemFactory getRegistry() {
        return this.getDescriptor();
    }

    @Override
    public Object clone() {
        return this.toDocumentModel();
    }
}
