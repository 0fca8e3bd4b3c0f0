/*
 * Routes every copy hook of the selectable-track hierarchy, clone included, to copy, which
 * duplicates the object through a new DuplicationSession and casts the result to
 * MultiSampleSelectRange. Every descriptor, type and factory getter returns the one
 * MultiSampleSelectRangeList instance through getListType. The concrete class must therefore be
 * MultiSampleSelectRange or a subtype, or the casts in copy throw ClassCastException. init is an
 * empty final hook that MultiSampleSelectRange.initialize calls after applying its state.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractCopyableType
        extends SelectableTrackBase
        implements SelectRangeModel {

    protected AbstractCopyableType() {
    }

    /**
     * Final and empty, so subclasses cannot override it; MultiSampleSelectRange.initialize calls
     * it last, after applyState.
     */
    protected final void init() {
    }

    public MultiSampleSelectRange copy() {
        return (MultiSampleSelectRange) new DuplicationSession().duplicate((MultiSampleSelectRange) this);
    }

    public MultiSampleSelectRangeList getListType() {
        return MultiSampleSelectRangeList.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks of its own and only passes the call to the superclass.
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.getListType();
    }

    @Override
    public Res copyResource() {
        return this.copy();
    }

    @Override
    public SelectableTrackBaseType getSelectableTrackBaseType() {
        return this.getListType();
    }

    @Override
    public SelectableTrackBase copySelectableTrackBase() {
        return this.copy();
    }

    /** AbstractDeviceBase's name for the copy its resource-style getters hand out. */
    @Override
    public SelectableTrackBase getCoreDevice() {
        // Like the copy* methods, each call makes a new duplicate through copy instead of
        // returning this object.
        return this.copy();
    }

    @Override
    public MultisampleZoneListWidget getMultisampleZoneType() {
        return this.getListType();
    }

    @Override
    public MultisampleZone copyMultisampleZone() {
        return this.copy();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return this.getListType();
    }

    @Override
    public BaseItem copyBaseItem() {
        return this.copy();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return this.getListType();
    }

    @Override
    public ItemAccess copyItemAccess() {
        return this.copy();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return this.getListType();
    }

    @Override
    public Target copyTarget() {
        return this.copy();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return this.getListType();
    }

    @Override
    public ItemLink copyItemLink() {
        return this.copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getListType();
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
