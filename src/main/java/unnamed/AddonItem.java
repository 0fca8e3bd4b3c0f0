/*
 * Base for list items that carry a label and an arbitrary value, and that notify listeners when an
 * item event fires. Listeners are kept in a list created on first registration; fireEvent tells
 * them first and then the listeners bound to the type's more-info signal on this object. The many
 * as* and copy accessors each resolve either to the shared type singleton from getType or to the
 * result of copy, which duplicates this object through a new DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AddonItem extends BooleanTarget implements AddonItemApi {
    /**
     * Null until the first addListener call creates it.
     */
    protected EventListenerList listeners;
    protected String label;
    protected Object value;

    protected AddonItem() {
        // A fresh item's getLabel returns an empty string rather than null.
        this.label = "";
        this.value = null;
    }

    public AddonListItem copy() {
        // The cast means this works only for instances that are AddonListItem; any other subclass
        // raises ClassCastException.
        return (AddonListItem) new DuplicationSession().duplicate((AddonListItem) this);
    }

    public AddonListItemWidget getType() {
        return AddonListItemWidget.INSTANCE;
    }

    public String getLabel() {
        return this.label;
    }

    public Object getValue() {
        return this.value;
    }

    protected void fireEvent(ItemEvent itemEvent) {
        if (this.listeners != null) {
            this.listeners.fireEvent(itemEvent);
        }
        // The signal's listeners are looked up even when no direct listener was ever added.
        fireProperty(getType().getMoreInfoProperty(), this, itemEvent);
    }

    /**
     * Fires the signal member of the source with the event: the listeners bound to the source's
     * member (by its id) are told of the event.
     */
    protected void fireProperty(SignalProperty signalProperty, AddonItem source, ItemEvent itemEvent) {
        for (ParameterValue listener : source.getValueListeners(signalProperty.index)) {
            listener.eventOccurred(itemEvent);
        }
    }

    public void addListener(ParameterValue parameterValue) {
        assert Assertions.check(parameterValue != null);
        if (this.listeners == null) {
            this.listeners = new EventListenerList();
        }
        this.listeners.addListener(parameterValue);
    }

    public void removeListener(ParameterValue parameterValue) {
        assert Assertions.check(parameterValue != null);
        this.listeners.removeListener(parameterValue);
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public ItemDescriptor getTypeInfo() {
        return getType();
    }

    /**
     * The methods returning copy() call it afresh each time, so two calls yield two separate
     * duplications.
     */
    @Override
    public Res copyAsRes() {
        return copy();
    }

    @Override
    public WidgetType asDescribed() {
        return getType();
    }

    @Override
    public BooleanPropertyHost asBooleanHost() {
        return copy();
    }

    @Override
    public TaggedType asTagged() {
        return getType();
    }

    @Override
    public BooleanTarget asBooleanTarget() {
        return copy();
    }

    @Override
    public CellWidgetBase asCellWidget() {
        return getType();
    }

    @Override
    public ItemAccess asItemAccess() {
        return copy();
    }

    @Override
    public WidgetSpec asWidgetSpec() {
        return getType();
    }

    @Override
    public Target asTarget() {
        return copy();
    }

    @Override
    public AbstractSpec asSpec() {
        return getType();
    }

    @Override
    public ItemLink asItemLink() {
        return copy();
    }

    @Override
    public ModelObject copyAsBase() {
        return copy();
    }

    @Override
    public ItemFactory getKind() {
        return getType();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
