/*
 * Holds two boolean states, a value and a focus flag, and notifies registered listeners when
 * either one changes. Each setter goes through an apply method that updates the field, calls an
 * overridable hook with the previous state, and then fires the listeners stored for this instance.
 * Those listeners sit in one of two static maps shared by every instance, and dispose drops this
 * instance's entries from both. Change events are built from the parameter descriptors returned by
 * getType(), so a subclass must override getType() before any listener can fire. The remaining
 * overrides route every type lookup to getType() and every item creation to newItem().
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractBooleanParameter2 extends BaseItem implements Selectable2 {

    protected AbstractBooleanParameter2() {
    }

    /**
     * Supplies the object returned by each create override below and by clone.
     */
    public abstract TimelineSection newItem();

    /**
     * The base version always throws, so newValueChangeEvent, newFocusChangeEvent and every type
     * getter below fail unless a subclass overrides this.
     */
    public TimelineSectionsListItem getType() {
        throw new IllegalStateException();
    }

    /**
     * Starts false, so a first setValue(false) changes nothing and fires no event.
     */
    protected boolean value = false;
    // Listener lists are kept in static maps keyed by instance and created on first use.
    private static HashMap valueListeners;

    /**
     * Builds the event handed to value listeners, pairing this item with the is_selected
     * descriptor of its type.
     */
    public com.drarovan.ramona.core.BooleanValueParameter newValueChangeEvent() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this, getType().getIsSelected());
    }

    public boolean getValue() {
        assert isAccessAllowed();
        return value;
    }

    public void setValue(boolean value) {
        assert isAccessAllowed();
        applyValue(value);
    }

    /**
     * Compares first, so repeated writes are silent. For example, with value false,
     * applyValue(true) stores true, calls onValueChanged(false), then fires listeners with (event,
     * true, false); a second applyValue(true) returns at once. The field is set before the hook
     * and the listeners run, so both see the new state through getValue().
     */
    protected void applyValue(boolean value) {
        assert isAccessAllowed();
        if (value != this.value) {
            boolean oldValue = this.value;
            this.value = value;
            onValueChanged(oldValue);
            // The map stays null until some instance registers a listener, and an instance with no
            // entry has nobody to notify.
            if (valueListeners != null) {
                ListenerList listeners = (ListenerList) valueListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(newValueChangeEvent(), value, oldValue);
                }
            }
        }
    }

    /**
     * Hook for subclasses that runs after the field has changed and before listeners fire; the
     * base version does nothing.
     */
    protected void onValueChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    /**
     * Creates the shared map and this instance's list on first use. The list lives until its last
     * listener is removed or the item is disposed.
     */
    public void addValueListener(ParameterValue listener) {
        assert Invariants.holds(listener != null);
        assert isAccessAllowed();
        assert Invariants.holds(!isDisposed());
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) valueListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            valueListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeValueListener(ParameterValue listener) {
        assert isAccessAllowed();
        // The assertion expects an earlier add, but the null check still turns removal into a
        // no-op when assertions are off.
        assert Invariants.holds(valueListeners != null);
        if (valueListeners != null) {
            ListenerList listeners = (ListenerList) valueListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Drops the emptied list so the static map keeps no key for an instance that has
                // no listeners.
                if (listeners.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    /**
     * Focus state, with its own static listener map and the same change rules as value.
     */
    protected boolean focused = false;
    private static HashMap focusListeners;

    /**
     * Builds the event for focus listeners, tied to the selection_has_focus descriptor of the
     * type.
     */
    public com.drarovan.ramona.core.BooleanValueParameter newFocusChangeEvent() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this, getType().getSelectionHasFocus());
    }

    public boolean isFocused() {
        assert isAccessAllowed();
        return focused;
    }

    public void setFocused(boolean focused) {
        assert isAccessAllowed();
        applyFocused(focused);
    }

    /**
     * Follows the same order as applyValue: only a real change stores the field, calls
     * onFocusChanged with the old state, and then fires focus listeners with the new and old
     * values.
     */
    protected void applyFocused(boolean focused) {
        assert isAccessAllowed();
        if (focused != this.focused) {
            boolean oldFocused = this.focused;
            this.focused = focused;
            onFocusChanged(oldFocused);
            if (focusListeners != null) {
                ListenerList listeners = (ListenerList) focusListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(newFocusChangeEvent(), focused, oldFocused);
                }
            }
        }
    }

    protected void onFocusChanged(boolean oldFocused) {
        assert isAccessAllowed();
    }

    public void addFocusListener(ParameterValue listener) {
        assert Invariants.holds(listener != null);
        assert isAccessAllowed();
        assert Invariants.holds(!isDisposed());
        if (focusListeners == null) {
            focusListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) focusListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            focusListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeFocusListener(ParameterValue listener) {
        assert isAccessAllowed();
        assert Invariants.holds(focusListeners != null);
        if (focusListeners != null) {
            ListenerList listeners = (ListenerList) focusListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    focusListeners.remove(this);
                }
            }
        }
    }

    /**
     * Final and empty, so subclasses cannot hook into initialization through this method.
     */
    protected final void init() {
    }

    /**
     * Removes this instance's lists from both static maps before the base dispose runs, so the
     * shared maps hold no reference to a disposed item.
     */
    @Override
    public void dispose() {
        assert Invariants.holds(!isDisposed());
        if (valueListeners != null) {
            valueListeners.remove(this);
        }
        if (focusListeners != null) {
            focusListeners.remove(this);
        }
        super.dispose();
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    /**
     * From here on, every type getter returns getType() and every create method returns newItem().
     */
    @Override
    public ItemDescriptor getParentType() {
        return getType();
    }

    @Override
    public com.drarovan.ramona.core.Res createResItem() {
        return newItem();
    }

    @Override
    public BaseItemType getItemType() {
        return getType();
    }

    @Override
    public BaseItem createBaseItem() {
        return newItem();
    }

    @Override
    public CellWidgetBase getChildType() {
        return getType();
    }

    @Override
    public ItemAccess createChildItem() {
        return newItem();
    }

    @Override
    public WidgetSpec getSlotType() {
        return getType();
    }

    @Override
    public Target createSlotItem() {
        return newItem();
    }

    @Override
    public AbstractSpec getTrackType() {
        return getType();
    }

    @Override
    public ItemLink createTrackItem() {
        return newItem();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject createClipItem() {
        return newItem();
    }

    @Override
    public ItemFactory getClipType() {
        return getType();
    }

    /**
     * Copies no field of this object; the result is whatever newItem() returns.
     */
    @Override
    public Object clone() {
        return newItem();
    }
}
