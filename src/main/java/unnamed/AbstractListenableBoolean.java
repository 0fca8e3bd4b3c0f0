/*
 * Holds a boolean model value with change notification. setValue passes through setValueInternal
 * to applyValue, which does nothing when the value is unchanged. Otherwise it reports the change
 * to the model, stores the value, runs onBeforeChange and then fires this instance's value-change
 * listeners. Listener lists live in one static map shared by every instance and keyed by the
 * instance; the map is created on the first addListener, and an entry is removed when its list
 * empties or the instance is disposed.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class AbstractListenableBoolean extends AudioNode implements ListenableBoolean {
    /**
     * Raw map from instance to its ListenerList, null until any instance first adds a listener; an
     * entry keeps its instance reachable until removeListener or dispose removes it.
     */
    private static HashMap listeners;
    protected boolean value = false;

    protected AbstractListenableBoolean() {
    }

    protected final void onInit() {
    }

    @Override
    public void dispose() {
        assert Assertions7.assertTrue(!this.isDisposed());
        if (listeners != null) {
            // Drops this instance's listener list so the shared map no longer refers to it.
            listeners.remove(this);
        }
        super.dispose();
    }

    public ListenableBooleanObject copy() {
        return (ListenableBooleanObject) new DuplicationSession().duplicate((ListenableBooleanObject) this);
    }

    public ListenableBooleanType getSingleton() {
        return ListenableBooleanType.INSTANCE;
    }

    public BooleanValueParameter getHandle() {
        assert this.canAccess();
        // Builds a new handle on each call, bound to this object and the type's value property.
        return new BooleanValueParameter(this, this.getSingleton().getValueProperty());
    }

    public boolean getValue() {
        assert this.canAccess();
        return this.value;
    }

    public final void setValue(boolean newValue) {
        assert this.canAccess();
        this.setValueInternal(newValue);
    }

    protected void setValueInternal(boolean newValue) {
        assert this.canAccess();
        this.applyValue(newValue);
    }

    protected void applyValue(boolean newValue) {
        assert this.canAccess();
        if (newValue != this.value) {
            // Reported before the field changes, while value still holds the old state.
            this.notifyChange(this.getSingleton().getValueProperty(), this, newValue);
            boolean oldValue = this.value;
            this.value = newValue;
            // Runs after value already holds newValue and is passed the previous value.
            this.onBeforeChange(oldValue);
            if (listeners != null) {
                ListenerList vcs = (ListenerList) listeners.get(this);
                if (vcs != null) {
                    // Listeners get a fresh handle plus the new and old values; changing false to
                    // true fires (handle, true, false).
                    vcs.fireValueChanged(this.getHandle(), newValue, oldValue);
                }
            }
        }
    }

    protected void onBeforeChange(boolean oldValue) {
        assert this.canAccess();
    }

    public void addListener(ValueChangeListener listener) {
        assert Assertions7.assertTrue(listener != null);
        assert this.canAccess();
        assert Assertions7.assertTrue(!this.isDisposed());
        ListenerList vcs;
        if (listeners == null) {
            // Created lazily on the first add and kept afterwards, even once every list has been
            // removed.
            listeners = new HashMap();
        }
        if ((vcs = (ListenerList) listeners.get(this)) == null) {
            vcs = new ListenerList();
            listeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }

    public void removeListener(ValueChangeListener listener) {
        assert this.canAccess();
        // With assertions on, removing before any listener was ever added fails here; with them
        // off, the null check below makes the call a no-op.
        assert Assertions7.assertTrue(listeners != null);
        if (listeners != null) {
            ListenerList vcs = (ListenerList) listeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0) {
                    // An emptied list is removed, so the shared map holds only instances that
                    // still have listeners.
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.getSingleton();
    }

    @Override
    public Res copyResource() {
        return this.copy();
    }

    @Override
    public AudioParameterKind getAudioParameterKind() {
        return this.getSingleton();
    }

    @Override
    public AudioNode copyAudioNode() {
        return this.copy();
    }

    @Override
    public Channel3 getChannel() {
        return this.getSingleton();
    }

    @Override
    public Setting2 copySetting() {
        return this.copy();
    }

    @Override
    public ComponentType getComponentType() {
        return this.getSingleton();
    }

    @Override
    public Bounded copyBounded() {
        return this.copy();
    }

    @Override
    public EngineObjectDescriptor getEngineObjectDescriptor() {
        return this.getSingleton();
    }

    @Override
    public AbstractBase copyAbstractBase() {
        return this.copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getSingleton();
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
