package unnamed;

import com.drarovan.base.geom.Rect;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class MultisampleZone extends BaseItem implements ItemAccess {
    /** The zone's selection-focused flag (MultisampleZoneListWidget's property 9899). */
    protected boolean value;

    protected boolean muted;

    protected Object resource;

    /** The collection the zone was restored in (restoreState). */
    protected IndexedCollection collection;

    /** The selection context the zone was restored with (restoreState). */
    protected StateSource selectionContext;

    /** Restores the zone's state: its collection, the resource it stands for and its selection context. */
    protected void restoreState(final IndexedCollection model, final com.drarovan.ramona.core.Resource resource, final StateSource state) {
        this.collection = model;
        this.resource = resource;
        this.selectionContext = state;
    }

    public StateSource getSelectionContext() {
        return selectionContext;
    }


    public abstract Res getResource();

    public abstract MultisampleZoneListWidget getListWidget();

    public abstract MultisampleZone getDelegate();

    public abstract BaseItemType getItemType();

    public abstract CellWidgetBase getCellWidget();

    public abstract ItemAccess getItemAccess();

    public abstract Target getTarget();

    public abstract AbstractSpec getSpec();

    public abstract ItemLink getItemLink();

    /** The object the zone stands for; the device base answers its core device. */
    public abstract ModelObject getValue();

    protected abstract String getDefaultName();

    protected abstract ActionBase2 createSelectionEntry(MouseButton entryType, double x, double y, DragPoint row, int flags);

    /** The items of the asked class the zone holds: the zone itself when it is one (a subclass narrows them to the bounds). */
    public List findItems(Rect bounds, Class subscriber, boolean unsubscribe, boolean rowSubscription)
    {
        final List items = new java.util.ArrayList();
        if (subscriber.isInstance(this)) {
            items.add(this);
        }
        return items;
    }

    public abstract Icon getIcon();

    public boolean isMuted()
    {
        return muted;
    }

    public abstract boolean hasResource();

    public void setMuted(boolean flag)
    {
        this.muted = flag;
    }

    public abstract void setActive(boolean flag);

    /** Sets the selection-focused flag and notifies the zone's listeners. */
    public void setValue(boolean flag)
    {
        this.value = flag;
        notifyChanged();
    }

    public abstract void applyValue(boolean flag);

    public abstract void addMutedListener(ParameterValue parameterValue);

    public abstract void addResourceListener(ParameterValue parameterValue);

    public abstract void addActiveListener(ParameterValue parameterValue);

    public abstract void addValueListener(ParameterValue parameterValue);

    public abstract void removeMutedListener(ParameterValue parameterValue);

    public abstract void removeResourceListener(ParameterValue parameterValue);

    public abstract void removeActiveListener(ParameterValue parameterValue);

    public abstract void removeValueListener(ParameterValue parameterValue);

    public abstract ModelObject getTargetRef();

    public abstract ModelObject getParentRef();

    /** The object that holds this one, as a model object. */
    @Override
    public ModelObject getOwner() {
        return getParent();
    }

    /** The settings the zone is based on, once they are set. */
    private Track2 settingsBase;

    public Track2 getSettingsBase() {
        return settingsBase;
    }

    public void setSettingsBase(final Track2 settingsBase) {
        this.settingsBase = settingsBase;
    }

    public abstract ItemDescriptor getItemDescriptor();

    public abstract PageChooserType getDeviceBaseType();

    public abstract AbstractDeviceBase getDeviceBase();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem getBaseItem();

    public abstract ModelObject getModelObject();

    protected boolean active;

    public boolean isActive()
    {
        return active;
    }

    public abstract void completeInitialization();

    public abstract boolean containsPoint(double value, double value2);

    public abstract BaseItem getItem();

    protected abstract SelectRangeHandler createHandler(EditContext access);

    protected abstract boolean isRangeSelection();
}
