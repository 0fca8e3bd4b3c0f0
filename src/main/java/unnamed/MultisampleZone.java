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

    /** Whether the zone is a range selection. */
    protected boolean rangeSelection;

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

    /** The name the zone shows when it is given none: none (as the selectable track base's). */
    protected String getDefaultName() {
        return "";
    }

    /**
     * The action a press on the zone starts: by default one that, once begun, sets the zone's
     * selection-focused flag.
     */
    protected ActionBase2 createSelectionEntry(MouseButton entryType, double x, double y, DragPoint row, int flags)
    {
        return new ActionBase2() {
            @Override
            protected void onStart(final DragPoint dragPoint) {
                setValue(true);
            }
        };
    }

    /** The view the zone's items are laid out in, where a hit on them is resolved: its target when that is a view. */
    public ViewComponent getMappingTable()
    {
        final Target target = getTarget();
        return target instanceof ViewComponent ? (ViewComponent) target : null;
    }

    /** The items of the asked class the zone holds: the zone itself when it is one (a subclass narrows them to the bounds). */
    public List findItems(Rect bounds, Class subscriber, boolean unsubscribe, boolean rowSubscription)
    {
        final List items = new java.util.ArrayList();
        if (subscriber.isInstance(this)) {
            items.add(this);
        }
        return items;
    }

    /** The icon the zone shows: the default icon (as the selectable track base's). */
    public Icon getIcon() {
        return Icons.defaultIcon();
    }

    public boolean isMuted()
    {
        return muted;
    }

    /** Whether the zone stands for a resource (property 7601). */
    public boolean hasResource()
    {
        return resource != null;
    }

    public void setMuted(boolean flag)
    {
        if (flag != this.muted) {
            final boolean old = this.muted;
            this.muted = flag;
            mutedListeners.fireValueChanged(this, flag, old);
        }
    }

    /** Sets the active flag (property 7602); its listeners hear of a real change. */
    public void setActive(boolean flag)
    {
        if (flag != this.active) {
            final boolean old = this.active;
            this.active = flag;
            activeListeners.fireValueChanged(this, flag, old);
        }
    }

    /** Sets the selection-focused flag and notifies the zone's listeners. */
    public void setValue(boolean flag)
    {
        this.value = flag;
        notifyChanged();
    }

    /** Sets the selection-focused flag without going through setValue; its listeners hear of a real change. */
    public void applyValue(boolean flag)
    {
        if (flag != this.value) {
            final boolean old = this.value;
            this.value = flag;
            valueListeners.fireValueChanged(this, flag, old);
        }
    }

    /** The listeners of the muted (7600), resource (7601), active (7602) and selection-focused (9899) properties. */
    private final ListenerList mutedListeners = new ListenerList();
    private final ListenerList resourceListeners = new ListenerList();
    private final ListenerList activeListeners = new ListenerList();
    private final ListenerList valueListeners = new ListenerList();

    public void addMutedListener(ParameterValue parameterValue)
    {
        mutedListeners.addListener(parameterValue);
    }

    public void addResourceListener(ParameterValue parameterValue)
    {
        resourceListeners.addListener(parameterValue);
    }

    public void addActiveListener(ParameterValue parameterValue)
    {
        activeListeners.addListener(parameterValue);
    }

    public void addValueListener(ParameterValue parameterValue)
    {
        valueListeners.addListener(parameterValue);
    }

    public void removeMutedListener(ParameterValue parameterValue)
    {
        mutedListeners.removeListener(parameterValue);
    }

    public void removeResourceListener(ParameterValue parameterValue)
    {
        resourceListeners.removeListener(parameterValue);
    }

    public void removeActiveListener(ParameterValue parameterValue)
    {
        activeListeners.removeListener(parameterValue);
    }

    public void removeValueListener(ParameterValue parameterValue)
    {
        valueListeners.removeListener(parameterValue);
    }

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

    /** The type of the device base the zone stands on: its item type (a page chooser's type narrows it). */
    public BaseItemType getDeviceBaseType()
    {
        return getItemType();
    }

    public abstract AbstractDeviceBase getDeviceBase();

    public abstract BaseItemType getBaseItemType();

    public abstract ModelObject getModelObject();

    protected boolean active;

    public boolean isActive()
    {
        return active;
    }

    /** Whether the point, in its parent's coordinates, lies within the widget that shows the zone. */
    public boolean containsPoint(double value, double value2)
    {
        return getTarget().containsPoint(value, value2);
    }

    public abstract BaseItem getItem();

    /** A handler for one edit of the zone: the edit, with the collection, resource and selection context the zone was restored with. */
    protected SelectRangeHandler createHandler(EditContext access) {
        return SelectRangeHandlers.create(collection, access, getResource(), selectionContext);
    }

    /** Whether the zone is a range selection (a range-selection subclass says so). */
    protected boolean isRangeSelection() {
        return rangeSelection;
    }
}
