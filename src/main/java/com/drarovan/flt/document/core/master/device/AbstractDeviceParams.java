/*
 * Holds four device parameters, two ints and two booleans, and exposes each as a property object
 * built from a descriptor field that getParamsCore() supplies. Every write runs set, then apply,
 * then store. Store compares against the current value, records the change against the matching
 * field, updates the field, calls a protected hook, then notifies listeners with the new and old
 * values. The int and bool paths wrap the store in ReferenceChecker tracking and mark the object
 * dirty even when the value is unchanged; the enabled path does neither. The remaining accessors
 * forward to getDeviceContext(), getParamsCore() or the inherited BackBuffer contexts.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;

import unnamed.AbstractBase;
import unnamed.Bounded;
import unnamed.Checks;
import unnamed.ComponentType;
import unnamed.DeviceParameters;
import unnamed.DeviceStateHolder;
import unnamed.EngineObjectDescriptor;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.MarkerInterface;
import unnamed.ParameterValue;
import unnamed.RamHandle;
import unnamed.RealtimeContext;
import unnamed.RealtimeView;

public abstract class AbstractDeviceParams extends BackBuffer implements DeviceParameters {

    /**
     * Each listener list stays null until its first add call, and stores skip notification while
     * it is null. The ints start at 0 and the booleans at true.
     */
    protected ListenerList intListeners;
    protected int intValue = 0;
    protected ListenerList secondaryIntListeners;
    protected int secondaryIntValue = 0;
    protected ListenerList boolListeners;
    protected boolean boolValue = true;
    protected ListenerList enabledListeners;
    protected boolean enabledValue = true;

    protected AbstractDeviceParams() {
    }

    protected final void reset() {
        // Nothing
    }

    /**
     * Owner context; getResource, getModel, getBase, getDeviceContextNode, getDeviceContextBuffer
     * and clone all return it under different casts.
     */
    public abstract ParameterHolder getDeviceContext();

    /**
     * Source of all four parameter field descriptors; it throws here, so a subclass must override
     * it before any property getter, store or descriptor accessor runs.
     */
    public DeviceParamsType getParamsCore() {
        throw new IllegalStateException();
    }

    /**
     * These three narrow the inherited resource, ram and realtime contexts to the concrete types
     * that the interface accessors below return.
     */
    public Res getResCore() {
        return (Res) super.getResContext();
    }

    public DragOverEvent getRamCore() {
        return (DragOverEvent) super.getRamContext();
    }

    public RealtimeContext getRealtimeContext() {
        return (RealtimeContext) super.getRealtimeView();
    }

    @Override
    public IntegerProperty getIntParameter() {
        assert isValidAccess();
        // Builds a new IntegerProperty on each call, binding this object to the int field
        // descriptor, so each change notification gets a fresh instance.
        return new com.drarovan.ramona.core.IntegerProperty(this, getParamsCore().getIntField());
    }

    @Override
    public int getIntValue() {
        assert isValidAccess();
        return this.intValue;
    }

    /**
     * Final, so subclasses customise writes through applyIntValue, storeIntValue or the
     * onIntChanged hook instead.
     */
    public final void setIntValue(int value) {
        assert isValidAccess();
        applyIntValue(value);
    }

    protected void applyIntValue(int value) {
        assert isValidAccess();
        assert isValidAccess();
        value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
        // The store, including its hook and listener calls, runs between trackObject and
        // untrackObject; if it throws, untrackObject is skipped because there is no finally.
        ReferenceChecker.trackObject(this);
        storeIntValue(value);
        ReferenceChecker.untrackObject(this);
    }

    protected void storeIntValue(int value) {
        assert Checks.check(value >= Integer.MIN_VALUE);
        assert Checks.check(value <= Integer.MAX_VALUE);
        assert isValidAccess();
        // markDirty runs before the equality check, so writing the current value still marks the
        // object dirty but records nothing and fires no listeners.
        ReferenceChecker.markDirty(this);
        // Example: with intValue 5, setting 5 only marks dirty; setting 7 records 7, stores 7,
        // calls onIntChanged(5), then listeners receive (param, 7, 5).
        if (value != this.intValue) {
            // Recorded before the field changes, so at that moment the field still holds the old
            // value while the recorder is given the new one.
            recordChange(getParamsCore().getIntField(), this, value);
            int oldValue = this.intValue;
            this.intValue = value;
            // The hook runs after the field holds the new value and before listeners fire, so an
            // override reading getIntValue() sees the new value.
            onIntChanged(oldValue);
            if (this.intListeners != null) {
                IntegerProperty param = getIntParameter();
                this.intListeners.fireValueChanged(param, value, oldValue);
            }
        }
    }

    protected void onIntChanged(int oldValue) {
        assert isValidAccess();
    }

    @Override
    public void addIntListener(ParameterValue listener) {
        // A null listener or a disposed object is rejected only by assertions; with assertions
        // off, both are accepted.
        assert Checks.check(listener != null);
        assert isValidAccess();
        assert Checks.check(!isDisposed());
        if (this.intListeners == null)
            this.intListeners = new ListenerList();
        this.intListeners.addListener(listener);
    }

    @Override
    public void removeIntListener(ParameterValue listener) {
        assert isValidAccess();
        // The missing-list case is asserted but tolerated: with assertions off, removing from an
        // object that never had listeners does nothing.
        assert Checks.check(this.intListeners != null);
        if (this.intListeners != null) {
            this.intListeners.removeListener(listener);
        }
    }

    @Override
    public IntegerProperty getSecondaryIntParameter() {
        assert isValidAccess();
        // Same construction as getIntParameter, but bound to the secondary int field descriptor.
        return new com.drarovan.ramona.core.IntegerProperty(this, getParamsCore().getSecondaryIntField());
    }

    @Override
    public int getSecondaryIntValue() {
        assert isValidAccess();
        return this.secondaryIntValue;
    }

    public final void setSecondaryIntValue(int value) {
        assert isValidAccess();
        applySecondaryIntValue(value);
    }

    protected void applySecondaryIntValue(int value) {
        assert isValidAccess();
        assert isValidAccess();
        value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
        ReferenceChecker.trackObject(this);
        storeSecondaryIntValue(value);
        ReferenceChecker.untrackObject(this);
    }

    /**
     * Same order as storeIntValue, including the dirty mark on unchanged values, but against the
     * secondary field and its own listener list.
     */
    protected void storeSecondaryIntValue(int value) {
        assert Checks.check(value >= Integer.MIN_VALUE);
        assert Checks.check(value <= Integer.MAX_VALUE);
        assert isValidAccess();
        ReferenceChecker.markDirty(this);
        if (value != this.secondaryIntValue) {
            recordChange(getParamsCore().getSecondaryIntField(), this, value);
            int oldValue = this.secondaryIntValue;
            this.secondaryIntValue = value;
            onSecondaryIntChanged(oldValue);
            if (this.secondaryIntListeners != null) {
                IntegerProperty param = getSecondaryIntParameter();
                this.secondaryIntListeners.fireValueChanged(param, value, oldValue);
            }
        }
    }

    protected void onSecondaryIntChanged(int oldValue) {
        assert isValidAccess();
    }

    @Override
    public void addSecondaryIntListener(ParameterValue listener) {
        assert Checks.check(listener != null);
        assert isValidAccess();
        assert Checks.check(!isDisposed());
        if (this.secondaryIntListeners == null)
            this.secondaryIntListeners = new ListenerList();
        this.secondaryIntListeners.addListener(listener);
    }

    @Override
    public void removeSecondaryIntListener(ParameterValue listener) {
        assert isValidAccess();
        assert Checks.check(this.secondaryIntListeners != null);
        if (this.secondaryIntListeners != null) {
            this.secondaryIntListeners.removeListener(listener);
        }
    }

    @Override
    public BooleanValueParameter getBoolParameter() {
        assert isValidAccess();
        return new com.drarovan.ramona.core.BooleanValueParameter(this, getParamsCore().getBoolField());
    }

    public boolean isBoolValue() {
        assert isValidAccess();
        return this.boolValue;
    }

    @Override
    public final void setBoolValue(boolean value) {
        assert isValidAccess();
        applyBoolValue(value);
    }

    /**
     * No range step applies here, but the store is tracked by ReferenceChecker just as on the int
     * paths.
     */
    protected void applyBoolValue(boolean value) {
        assert isValidAccess();
        ReferenceChecker.trackObject(this);
        storeBoolValue(value);
        ReferenceChecker.untrackObject(this);
    }

    protected void storeBoolValue(boolean value) {
        assert isValidAccess();
        ReferenceChecker.markDirty(this);
        if (value != this.boolValue) {
            // For a boolean, any store that passes the check is a flip, so oldValue is always
            // !value when the hook and listeners run.
            recordChange(getParamsCore().getBoolField(), this, value);
            boolean oldValue = this.boolValue;
            this.boolValue = value;
            onBoolChanged(oldValue);
            if (this.boolListeners != null) {
                BooleanValueParameter param = getBoolParameter();
                this.boolListeners.fireValueChanged(param, value, oldValue);
            }
        }
    }

    protected void onBoolChanged(boolean oldValue) {
        assert isValidAccess();
    }

    public void addBoolListener(ParameterValue listener) {
        assert Checks.check(listener != null);
        assert isValidAccess();
        assert Checks.check(!isDisposed());
        if (this.boolListeners == null)
            this.boolListeners = new ListenerList();
        this.boolListeners.addListener(listener);
    }

    public void removeBoolListener(ParameterValue listener) {
        assert isValidAccess();
        assert Checks.check(this.boolListeners != null);
        if (this.boolListeners != null) {
            this.boolListeners.removeListener(listener);
        }
    }

    @Override
    public BooleanValueParameter getEnabledParameter() {
        assert isValidAccess();
        return new com.drarovan.ramona.core.BooleanValueParameter(this, getParamsCore().getEnabledField());
    }

    @Override
    public boolean isEnabled() {
        assert isValidAccess();
        return this.enabledValue;
    }

    /**
     * Protected, so the enabled flag can change only from within this class or a subclass.
     */
    protected void setEnabledValue(boolean value) {
        assert isValidAccess();
        applyEnabledValue(value);
    }

    protected void applyEnabledValue(boolean value) {
        assert isValidAccess();
        // Unlike the other three parameters, there is no ReferenceChecker tracking around this
        // store.
        storeEnabledValue(value);
    }

    protected void storeEnabledValue(boolean value) {
        assert isValidAccess();
        // With no markDirty call, writing the current enabled value leaves no trace at all.
        if (value != this.enabledValue) {
            recordChange(getParamsCore().getEnabledField(), this, value);
            boolean oldValue = this.enabledValue;
            this.enabledValue = value;
            onEnabledChanged(oldValue);
            if (this.enabledListeners != null) {
                BooleanValueParameter param = getEnabledParameter();
                this.enabledListeners.fireValueChanged(param, value, oldValue);
            }
        }
    }

    protected void onEnabledChanged(boolean oldValue) {
        assert isValidAccess();
    }

    public void addEnabledListener(ParameterValue listener) {
        assert Checks.check(listener != null);
        assert isValidAccess();
        assert Checks.check(!isDisposed());
        if (this.enabledListeners == null)
            this.enabledListeners = new ListenerList();
        this.enabledListeners.addListener(listener);
    }

    public void removeEnabledListener(ParameterValue listener) {
        assert isValidAccess();
        assert Checks.check(this.enabledListeners != null);
        if (this.enabledListeners != null) {
            this.enabledListeners.removeListener(listener);
        }
    }

    /**
     * getDeviceStateHolder, getRamContext and getRamHandle all return getRamCore(), the inherited
     * ram context cast to DragOverEvent.
     */
    @Override
    public DeviceStateHolder getDeviceStateHolder() {
        return getRamCore();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        // The descriptor, params, component type, engine descriptor and item factory all come from
        // getParamsCore(), so each throws until that method is overridden.
        return getParamsCore();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        return (com.drarovan.ramona.core.Res) getDeviceContext();
    }

    @Override
    public RealtimeView getRealtimeView() {
        // getRealtimeView and getMarker both return the inherited realtime view cast to
        // RealtimeContext.
        return getRealtimeContext();
    }

    @Override
    public Bounded getRamContext() {
        return getRamCore();
    }

    @Override
    public ResContext getResContext() {
        return getResCore();
    }

    @Override
    public ParamsDescriptor getParams() {
        return getParamsCore();
    }

    public BackBuffer getDeviceContextBuffer() {
        return (BackBuffer) getDeviceContext();
    }

    @Override
    public ComponentType getComponentType() {
        return getParamsCore();
    }

    @Override
    public Bounded getDeviceContextNode() {
        return (Bounded) getDeviceContext();
    }

    @Override
    public EngineObjectDescriptor getEngineDescriptor() {
        return getParamsCore();
    }

    @Override
    public AbstractBase getBase() {
        return (AbstractBase) getDeviceContext();
    }

    @Override
    public ModelObject getModel() {
        return (ModelObject) getDeviceContext();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getParamsCore();
    }

    @Override
    public Object clone() {
        return getDeviceContext();
    }

    @Override
    public MarkerInterface getMarker() {
        return getRealtimeContext();
    }

    @Override
    public RamHandle getRamHandle() {
        return getRamCore();
    }
}
