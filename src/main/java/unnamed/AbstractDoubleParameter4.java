/*
 * Holds two double values for a model object and notifies listeners when either one changes. A
 * write goes through the final setter, then the apply step, then the change step. The change step
 * skips equal values, records the change against the type's field, stores the value, calls the
 * on-changed hook with the old value and finally fires this instance's listener list. Listener
 * lists live in two static maps keyed by instance. Each map is created on the first add, and an
 * instance's entry goes away when its last listener is removed or when it is disposed.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.HashMap;
import com.drarovan.ramona.core.NamedObject;

public abstract class AbstractDoubleParameter4 extends BaseObject implements TwoDoubleValues {
    /**
     * Shared by all instances, mapping each instance to its primary ListenerList; stays null until
     * any instance first adds a primary listener.
     */
    private static HashMap primaryListeners;
    /**
     * Starts at 0.0 until setValues or setPrimaryValue writes it.
     */
    protected double primaryValue = 0.0;
    /**
     * Same scheme as primaryListeners, for the secondary value.
     */
    private static HashMap secondaryListeners;
    protected double secondaryValue = 0.0;

    protected AbstractDoubleParameter4() {
        super();
    }

    /**
     * Writes both fields directly: no change is recorded, no hook runs and no listener fires,
     * unlike the setters.
     */
    protected final void setValues(double primaryValue, double secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public void dispose() {
        // Precondition: dispose must not run twice on the same object.
        assert Checks2.check(!this.isDisposed());
        // Drops this instance's entries so the static maps stop referencing it; the null checks
        // cover maps that were never created.
        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }

        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }
        // Runs after the map entries are removed.
        super.dispose();
    }

    public DoubleParameter4 copyParameter() {
        return (DoubleParameter4)(new DuplicationSession()).duplicate((DoubleParameter4) this);
    }

    public DoubleParameter4Type getParameterType() {
        return DoubleParameter4Type.INSTANCE;
    }

    public DoubleValueParameter getPrimaryParameter() {
        assert this.isAlive();
        // Builds a new wrapper on each call, pairing this object with the primary field; listeners
        // receive one of these.
        return new DoubleValueParameter(this, this.getParameterType().getPrimaryField());
    }

    public double getPrimaryValue() {
        assert this.isAlive();
        return primaryValue;
    }

    @Override
    public final void setPrimaryValue(double v) {
        assert this.isAlive();
        applyPrimaryValue(v);
    }

    protected void applyPrimaryValue(double v) {
        assert this.isAlive();
        assert this.isAlive();
        changePrimaryValue(v);
    }

    protected void changePrimaryValue(double v) {
        assert this.isAlive();
        // Plain != on doubles: 0.0 and -0.0 compare equal, so that write is skipped, while NaN
        // over NaN counts as a change on every call.
        if (v != this.primaryValue) {
            // Recorded with the new value before the field is overwritten.
            this.recordValueChange(this.getParameterType().getPrimaryField(), this, v);
            // The old value goes to the hook and to the listeners; for example, a change from 1.5
            // to 2.0 fires (parameter, 2.0, 1.5).
            double oldValue = this.primaryValue;
            this.primaryValue = v;
            // The hook runs before any listener, so listeners see whatever state the hook leaves
            // behind.
            this.onPrimaryValueChanged(oldValue);
            if (primaryListeners != null) {
                ListenerList listeners = (ListenerList)primaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.getPrimaryParameter(), v, oldValue);
                }
            }

        }
    }

    /**
     * The default hook only checks liveness; subclasses override it to react to a change.
     */
    protected void onPrimaryValueChanged(double previousValue) {
        assert this.isAlive();
    }

    public void addPrimaryListener(ParameterValue listener) {
        assert Checks2.check(listener != null);
        assert this.isAlive();
        assert Checks2.check(!this.isDisposed());
        // Created on the first add, so instances with no listeners cost no map.
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)primaryListeners.get(this);
        // One list per instance, created on that instance's first add.
        if (listeners == null) {
            listeners = new ListenerList();
            primaryListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removePrimaryListener(ParameterValue listener) {
        assert this.isAlive();
        // Assumes a listener was added earlier; with assertions off, the null check turns the call
        // into a no-op.
        assert Checks2.check(primaryListeners != null);
        if (primaryListeners != null) {
            ListenerList listeners = (ListenerList)primaryListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removes an empty list so the map holds only instances that have listeners; a
                // later add creates a new list.
                if (listeners.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * A new wrapper for the secondary field on each call.
     */
    public DoubleValueParameter getSecondaryParameter() {
        assert this.isAlive();
        return new DoubleValueParameter(this, this.getParameterType().getSecondaryField());
    }

    public double getSecondaryValue() {
        assert this.isAlive();
        return secondaryValue;
    }

    @Override
    public final void setSecondaryValue(double v) {
        assert this.isAlive();
        applySecondaryValue(v);
    }

    protected void applySecondaryValue(double v) {
        assert this.isAlive();
        assert this.isAlive();
        changeSecondaryValue(v);
    }

    /**
     * Mirrors changePrimaryValue, using the secondary field, hook and static map.
     */
    protected void changeSecondaryValue(double v) {
        assert this.isAlive();
        if (v != this.secondaryValue) {
            this.recordValueChange(this.getParameterType().getSecondaryField(), this, v);
            double oldValue = this.secondaryValue;
            this.secondaryValue = v;
            this.onSecondaryValueChanged(oldValue);
            if (secondaryListeners != null) {
                ListenerList listeners = (ListenerList)secondaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.getSecondaryParameter(), v, oldValue);
                }
            }

        }
    }

    protected void onSecondaryValueChanged(double previousValue) {
        assert this.isAlive();
    }

    /**
     * Mirrors addPrimaryListener, using the secondary map.
     */
    public void addSecondaryListener(ParameterValue listener) {
        assert Checks2.check(listener != null);
        assert this.isAlive();
        assert Checks2.check(!this.isDisposed());
        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)secondaryListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            secondaryListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Mirrors removePrimaryListener, using the secondary map.
     */
    public void removeSecondaryListener(ParameterValue listener) {
        assert this.isAlive();
        assert Checks2.check(secondaryListeners != null);
        if (secondaryListeners != null) {
            ListenerList listeners = (ListenerList)secondaryListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * This and the other descriptor getters return the DoubleParameter4Type singleton.
     */
    @Override
    public ItemDescriptor getDescriptor() {
        return this.getParameterType();
    }

    /**
     * This and the other as-methods return a duplicate made through copyParameter.
     */
    @Override
    public Res asResource() {
        return this.copyParameter();
    }

    @Override
    public HardwareControlMappings getControlMappings() {
        return this.getParameterType();
    }

    @Override
    public BaseObject asBase() {
        return copyParameter();
    }

    @Override
    public ParameterMeta getParameterMeta() {
        return getParameterType();
    }

    @Override
    public DoubleParameter4 asTarget() {
        return copyParameter();
    }

    @Override
    public EngineObjectDescriptor getEngineDescriptor() {
        return getParameterType();
    }

    @Override
    public NamedObject asNamed() {
        return copyParameter();
    }

    @Override
    public ModelObject asModel() {
        return copyParameter();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getParameterType();
    }

    /**
     * Returns a duplicate from copyParameter instead of calling super.clone.
     */
    @Override
    public Object clone() {
        return this.copyParameter();
    }
}
