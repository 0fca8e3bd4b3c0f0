/*
 * Holds one value and tells listeners when it changes, keeping the listener lists in a static map
 * keyed by the instance. A list is created with a value's first listener and dropped with its last
 * listener or on dispose, and isConsistent asserts that no empty list is left. updateValue changes
 * the field, runs the onValueChanged hook and then fires the list. The descriptor getters return
 * the UpgradesPanelWidget singleton, and the as- conversions and clone return a fresh duplicate
 * made by asSnapshot.
 */
package unnamed;

import com.drarovan.ramona.core.ChoiceValue;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class ObservableValue extends BaseValue implements SchemaMarkerG2 {
    // Listener lists per instance, created only once a listener is added
    private static HashMap listeners = null;
    protected Object value = null;

    protected ObservableValue() {}

    protected ObservableValue(Object value) {
        this.value = value;
    }

    @Override
    public void dispose() {
        assert Assertions.check(!isRemoved());
        if (listeners != null) {
            // Drops this value's list so the shared map does not keep a disposed value.
            listeners.remove(this);
        }
        super.dispose();
    }

    public UpgradesPanelWidgetValue asSnapshot() {
        // Duplicates through a new DuplicationSession; the cast requires the instance to be an
        // UpgradesPanelWidgetValue.
        return (UpgradesPanelWidgetValue) new DuplicationSession().duplicate((UpgradesPanelWidgetValue) this);
    }

    public UpgradesPanelWidget getWidgetType() {
        return UpgradesPanelWidget.INSTANCE;
    }

    public ChoiceValue createChangeEvent() {
        assert isConsistent();
        // The event pairs this value with the widget type's account_state property descriptor.
        return new ChoiceValue(this, this.getWidgetType().getAccountState());
    }

    public Object getValue() {
        assert isConsistent();
        return this.value;
    }

    public void setValue(Object newValue) {
        assert isConsistent();
        updateValue(newValue);
    }

    protected void updateValue(Object newValue) {
        assert isConsistent();
        // Fires only on a real change: null to "a" and "a" to null fire, while "a" to an equal "a"
        // and null to null do not.
        if (this.value == null && newValue != null || this.value != null && !this.value.equals(newValue)) {
            Object oldValue = this.value;
            this.value = newValue;
            // The hook runs after the field is set and before listeners hear of it.
            onValueChanged(oldValue);
            if (listeners != null) {
                ListenerList listenerList = (ListenerList) listeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(createChangeEvent(), newValue, oldValue);
                }
            }
        }
    }

    protected void onValueChanged(Object oldValue) {
        assert isConsistent();
    }

    public void addListener(ParameterValue listener) {
        assert Assertions.check(listener != null);
        assert isConsistent();
        assert Assertions.check(!isRemoved());
        // The map is created lazily on the first listener of any instance.
        if (listeners == null) {
            listeners = new HashMap<>();
        }
        ListenerList listenerList = (ListenerList) listeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            listeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeListener(ParameterValue listener) {
        assert isConsistent();
        // Removing before any listener exists fails the assertion; with assertions off nothing
        // happens.
        assert Assertions.check(listeners != null);
        if (listeners != null) {
            ListenerList listenerList = (ListenerList) listeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                // Dropping the emptied list keeps isConsistent true and lets hasListeners test
                // only for presence.
                if (listenerList.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    protected boolean hasListeners() {
        // Entries are dropped with their last listener, so an entry means at least one listener.
        return listeners != null && listeners.get(this) != null;
    }

    /** A value is removed once disposed. */
    @Override
    public boolean isRemoved() {
        return isDisposed();
    }

    /** Listeners can be added while the value is not removed. */
    @Override
    public boolean isObservable() {
        return !isRemoved();
    }

    /**
     * The model object's check (its access is allowed), and the shared map keeps no empty listener
     * list for the value.
     */
    @Override
    public boolean isConsistent() {
        final ListenerList listenerList = listeners != null ? (ListenerList) listeners.get(this) : null;
        return isAccessAllowed() && (listenerList == null || listenerList.getListenerCount() > 0);
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        // Each descriptor-style getter returns the same UpgradesPanelWidget singleton.
        return getWidgetType();
    }

    @Override
    public Res asResource() {
        // Each as- conversion returns a new duplicate rather than this instance.
        return asSnapshot();
    }

    @Override
    public TypeDescriptor getTypeDescriptor() {
        return getWidgetType();
    }

    @Override
    public BaseValue asBaseValue() {
        return asSnapshot();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getWidgetType();
    }

    @Override
    public BaseItem asBaseItem() {
        return asSnapshot();
    }

    @Override
    public CellWidget getCellWidget() {
        return getWidgetType();
    }

    @Override
    public ItemAccess asItemAccess() {
        return asSnapshot();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getWidgetType();
    }

    @Override
    public Target asTarget() {
        return asSnapshot();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getWidgetType();
    }

    @Override
    public ItemLink asItemLink() {
        return asSnapshot();
    }

    @Override
    public ModelObject asModelObject() {
        return asSnapshot();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getWidgetType();
    }

    @Override
    public Object clone() {
        // clone also goes through DuplicationSession, not Object.clone.
        return asSnapshot();
    }
}
