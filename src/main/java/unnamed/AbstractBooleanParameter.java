/*
 * Keeps a single boolean value and tells listeners when it changes. A write goes through setValue,
 * then applyValue, then setValueInternal. That last step records the change against the type's
 * value field, updates the field, runs the onValueChanged hook and then fires this instance's
 * listener list. Listener lists live in one static map shared by every instance, keyed by the
 * instance itself. An entry is made on the first addListener and dropped when the last listener is
 * removed or the instance is disposed. Every descriptor getter returns the BooleanParameterClass
 * singleton, and every copy method returns createCopy.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.HashMap;

public abstract class AbstractBooleanParameter extends AbstractEngineDevice implements ListenableToggle {
    /**
     * Null until the first addListener call on any instance. After that it holds a ListenerList
     * only for instances that currently have listeners.
     */
    private static HashMap listenerMap;
    /**
     * Starts false. In the shown code it changes only in setValueInternal, which also records the
     * change and notifies listeners.
     */
    protected boolean value = false;

    protected AbstractBooleanParameter() {
    }

    protected final void reset() {
    }

    @Override
    public void dispose() {
        // With assertions enabled, disposing an instance that is already disposed fails here.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed())) {
            throw new AssertionError();
        } else {
            // Drops this instance's entry; otherwise the static map would keep holding the
            // disposed instance and its listeners.
            if (listenerMap != null) {
                listenerMap.remove(this);
            }

            super.dispose();
        }
    }

    /**
     * Uses a fresh DuplicationSession on each call; the casts require the concrete object to be a
     * BooleanParameter.
     */
    public BooleanParameter createCopy() {
        DuplicationSession session = new DuplicationSession();
        return (BooleanParameter) session.duplicate((BooleanParameter) this);
    }

    public BooleanParameterClass getParameterType() {
        return BooleanParameterClass.INSTANCE;
    }

    public BooleanValueParameter getBooleanValue() {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        } else {
            // Builds a new wrapper on each call, pairing this instance with the type's value
            // field; listeners receive one of these.
            return new BooleanValueParameter(this, this.getParameterType().getValueField());
        }
    }

    @Override
    public boolean getValue() {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return this.value;
        }
    }

    /**
     * Final entry point; subclasses change write behaviour by overriding applyValue or
     * setValueInternal.
     */
    public final void setValue(boolean newValue) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        } else {
            this.applyValue(newValue);
        }
    }

    protected void applyValue(boolean newValue) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        } else {
            this.setValueInternal(newValue);
        }
    }

    protected void setValueInternal(boolean newValue) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            // Writing the current value is a no-op: nothing is recorded, the hook does not run and
            // no event fires. For example, with value false, setValue(true) records true, stores
            // it, calls onValueChanged(false) and fires (wrapper, true, false); a second
            // setValue(true) does nothing.
            throw new AssertionError();
        } else if (newValue != this.value) {
            // Recorded before the field is overwritten, while the old value is still in place.
            this.recordChange(this.getParameterType().getValueField(), this, newValue);
            boolean oldValue = this.value;
            this.value = newValue;
            // The hook runs after the field holds the new value but before listeners are told, so
            // overrides can read both values.
            this.onValueChanged(oldValue);
            if (listenerMap != null) {
                ListenerList listeners = (ListenerList) listenerMap.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.getBooleanValue(), newValue, oldValue);
                }
            }

        }
    }

    /**
     * Default hook does nothing beyond the access check.
     */
    protected void onValueChanged(boolean oldValue) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    @Override
    public void addListener(ParameterValue listener) {
        // Preconditions, checked only with assertions enabled: a non-null listener, access
        // allowed, and an instance not yet disposed.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed())) {
            throw new AssertionError();
        } else {
            // The map is created lazily, so it stays null while no instance has ever had a
            // listener.
            if (listenerMap == null) {
                listenerMap = new HashMap();
            }

            ListenerList listeners = (ListenerList) listenerMap.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                listenerMap.put(this, listeners);
            }

            listeners.addListener(listener);
        }
    }

    @Override
    public void removeListener(ParameterValue listener) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(listenerMap != null)) {
            throw new AssertionError();
        } else {
            if (listenerMap != null) {
                ListenerList listeners = (ListenerList) listenerMap.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    // Removing an empty list keeps the map limited to instances that still have
                    // listeners.
                    if (listeners.getListenerCount() == 0) {
                        listenerMap.remove(this);
                    }
                }
            }

        }
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getParameterType();
    }

    @Override
    public Res copyResource() {
        return this.createCopy();
    }

    @Override
    public EngineDeviceDescriptor getEngineDeviceDescriptor() {
        return this.getParameterType();
    }

    @Override
    public AbstractEngineDevice copyEngineDevice() {
        return this.createCopy();
    }

    @Override
    public AnalysisAtomObject copyAnalysisAtomObject() {
        return this.createCopy();
    }

    @Override
    public AnalysisAtom getAnalysisAtom() {
        return this.getParameterType();
    }

    @Override
    public Channel3 getChannelDescriptor() {
        return this.getParameterType();
    }

    @Override
    public Setting2 copySetting() {
        return this.createCopy();
    }

    @Override
    public ComponentType getComponentTypeDescriptor() {
        return this.getParameterType();
    }

    @Override
    public Bounded copyBounded() {
        return this.createCopy();
    }

    @Override
    public EngineObjectDescriptor getEngineObjectDescriptor() {
        return this.getParameterType();
    }

    @Override
    public AbstractBase copyBase() {
        return this.createCopy();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.createCopy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getParameterType();
    }

    @Override
    public Object clone() {
        return this.createCopy();
    }

    /**
     * True when assertions are off for this class; every guarded check in the file is then
     * skipped.
     */
    static final boolean assertionsDisabled =
            !AbstractBooleanParameter.class.desiredAssertionStatus();
}
