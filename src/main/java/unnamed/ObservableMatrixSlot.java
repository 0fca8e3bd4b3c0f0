/*
 * Base for slot widgets that carry one boolean value, such as the hover flag in MatrixSlotView,
 * with listeners for it. Listener lists live in a single static map shared by every instance and
 * keyed by the widget. Each list is created on its first add and dropped when it empties or the
 * widget is disposed. changeValue acts only on a real change: it stores the value, calls
 * onValueChanged with the old value, then notifies listeners. The interface getters forward to
 * getSlotView or getSlotInfo, and getSlotInfo throws here, so a subclass must override it before
 * listeners fire.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class ObservableMatrixSlot extends SlotOrSceneWidget implements SlotValueProvider {
    /**
     * Raw, unsynchronized map shared across all instances, keyed by the widget itself and created
     * lazily on the first addValueListener.
     */
    private static HashMap valueListeners;
    /**
     * Subclasses read this field directly; setValue and changeValue are the only writers besides
     * the constructor.
     */
    protected boolean value;

    protected ObservableMatrixSlot() {
        this.value = false;
    }

    protected final void noOp() {
    }

    @Override
    public void dispose() {
        assert Assertions.check(!this.isDisposed());
        if (ObservableMatrixSlot.valueListeners != null) {
            ObservableMatrixSlot.valueListeners.remove(this);
        }
        super.dispose();
    }

    public abstract MatrixSlotView getSlotView();

    public SlotInfo getSlotInfo() {
        // Always throws here, so createSlotRef and every getter that forwards to getSlotInfo fail
        // unless a subclass overrides it.
        throw new IllegalStateException();
    }

    public SettingsPageProvider getSlotModel() {
        return (SettingsPageProvider) super.getBoundObject();
    }

    public BooleanValueParameter createSlotRef() {
        assert this.isAttached();
        // The reference carries this widget and its slot index from getSlotInfo.
        return new BooleanValueParameter(this, this.getSlotInfo().getIndex());
    }

    public boolean isValue() {
        assert this.isAttached();
        return this.value;
    }

    public void setValue(final boolean b) {
        assert this.isAttached();
        this.changeValue(b);
    }

    protected void changeValue(final boolean b) {
        assert this.isAttached();
        // Equal values return early, so repeated enter or exit events neither refresh nor notify.
        if (b != this.value) {
            final boolean value = this.value;
            this.value = b;
            // onValueChanged receives the previous value, not the new one.
            this.onValueChanged(value);
            if (ObservableMatrixSlot.valueListeners != null) {
                final ListenerList listenerList = (ListenerList) ObservableMatrixSlot.valueListeners.get(this);
                if (listenerList != null) {
                    // Listeners get the slot reference, then the new value, then the old one.
                    listenerList.fireValueChanged(this.createSlotRef(), b, value);
                }
            }
        }
    }

    protected void onValueChanged(final boolean b) {
        assert this.isAttached();
    }

    public void addValueListener(final ParameterValue parameterValue) {
        assert Assertions.check(parameterValue != null);
        assert this.isAttached();
        assert Assertions.check(!this.isDisposed());
        if (ObservableMatrixSlot.valueListeners == null) {
            ObservableMatrixSlot.valueListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) ObservableMatrixSlot.valueListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            ObservableMatrixSlot.valueListeners.put(this, listenerList);
        }
        listenerList.addListener(parameterValue);
    }

    public void removeValueListener(final ParameterValue parameterValue) {
        assert this.isAttached();
        // If no map exists, the assertion fails when assertions are on; with them off, removal
        // does nothing.
        assert Assertions.check(ObservableMatrixSlot.valueListeners != null);
        if (ObservableMatrixSlot.valueListeners != null) {
            final ListenerList listenerList = (ListenerList) ObservableMatrixSlot.valueListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(parameterValue);
                // An emptied list is removed so the shared map keeps no entry for widgets without
                // listeners.
                if (listenerList.getListenerCount() == 0) {
                    ObservableMatrixSlot.valueListeners.remove(this);
                }
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public SlotOrScene getBoundObject() {
        // getSlotModel reads super.getBoundObject, so this override does not recurse.
        return (SlotOrScene) this.getSlotModel();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.getSlotInfo();
    }

    @Override
    public Res getResource() {
        return this.getSlotView();
    }

    @Override
    public SlotOrSceneWidgetType getWidgetType() {
        return this.getSlotInfo();
    }

    @Override
    public SlotOrSceneWidget getWidget() {
        return this.getSlotView();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return this.getSlotInfo();
    }

    @Override
    public Target getTarget() {
        return this.getSlotView();
    }

    @Override
    public AbstractSpec getSpec() {
        return this.getSlotInfo();
    }

    @Override
    public ItemLink getItemLink() {
        return this.getSlotView();
    }

    @Override
    public ModelObject getModel() {
        return this.getSlotView();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getSlotInfo();
    }

    @Override
    public Object clone() {
        // Returns the slot view itself rather than a copy.
        return this.getSlotView();
    }
}
