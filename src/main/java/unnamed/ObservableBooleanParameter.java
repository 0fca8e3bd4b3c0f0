/*
 * Holds two observable booleans, a primary value and a secondary value, each written through the
 * same chain: the final setter calls an overridable internal setter, which calls the apply method.
 * Applying a different value records the change against the descriptor's parameter, writes the
 * field, calls the after-change hook with the old value, then notifies any listeners registered
 * for this instance. Listeners live in two static maps keyed by instance, shared by every instance
 * and created on first registration; release removes this instance's entries. Descriptor methods
 * return the shared MenuToggleItem.instance, and model conversions return a new snapshot on each
 * call.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import java.util.HashMap;

public abstract class ObservableBooleanParameter extends AbstractResettable implements BooleanSource
{
    protected boolean value;
    /**
     * Null until the first addValueListener call; while an instance has listeners, this map holds
     * a reference to it.
     */
    private static HashMap valueListeners;
    protected boolean secondaryValue;
    private static HashMap pressListeners;
    
    protected ObservableBooleanParameter() {
        this.value = false;
        this.secondaryValue = false;
    }
    
    protected final void onInit() {
    }
    
    @Override
    public void release() {
        // Releasing twice fails this assertion; the listener entries are removed before the
        // superclass release runs.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isReleased());
        if (ObservableBooleanParameter.valueListeners != null) {
            ObservableBooleanParameter.valueListeners.remove(this);
        }
        if (ObservableBooleanParameter.pressListeners != null) {
            ObservableBooleanParameter.pressListeners.remove(this);
        }
        super.release();
    }
    
    public BooleanSnapshot createSnapshot() {
        // Each call duplicates through a new DuplicationSession. The cast requires the concrete
        // subclass to be a BooleanSnapshot, otherwise it throws ClassCastException.
        return (BooleanSnapshot)new DuplicationSession().duplicate((BooleanSnapshot)this);
    }
    
    public MenuToggleItem menuItem() {
        return MenuToggleItem.instance;
    }

    public BooleanValueParameter getValueParam() {
        assert this.isValidAccess();
        // A new parameter object is built on each call, pairing this instance with the
        // descriptor's invert-value parameter; listeners receive it as the changed parameter.
        return new BooleanValueParameter(this, this.menuItem().getInvertValueParam());
    }

    @Override
    public boolean getValue() {
        assert this.isValidAccess();
        return this.value;
    }

    public final void setValue(final boolean b) {
        assert this.isValidAccess();
        this.setValueInternal(b);
    }

    /** The source's flag: the primary value. */
    @Override
    public boolean getBooleanValue() {
        return this.getValue();
    }

    @Override
    public void setBooleanValue(final boolean b) {
        this.setValue(b);
    }

    protected void setValueInternal(final boolean b) {
        // Subclasses may override this to intercept writes; the default applies the value
        // directly.
        assert this.isValidAccess();
        this.applyValue(b);
    }

    /**
     * Records in the open change of the tree, before the field is written, that the member takes
     * the new value.
     */
    protected final void notifyPreChange(final Object member, final ModelObject owner, final boolean value) {
        recordChange(member, owner, value);
    }

    protected void applyValue(final boolean b) {
        assert this.isValidAccess();
        // Writing the current value does nothing: no record, no hook call and no listener call.
        if (b != this.value) {
            this.notifyPreChange(this.menuItem().getInvertValueParam(), this, b);
            final boolean value = this.value;
            this.value = b;
            // The hook runs after the field is written and receives the old value: going from
            // false to true, the field reads true and the hook gets false.
            this.afterValueChanged(value);
            if (ObservableBooleanParameter.valueListeners != null) {
                final ListenerList list = (ListenerList)ObservableBooleanParameter.valueListeners.get(this);
                if (list != null) {
                    // The arguments are the parameter, the new value and the old value.
                    list.fireValueChanged(this.getValueParam(), b, value);
                }
            }
        }
    }

    protected void afterValueChanged(final boolean b) {
        assert this.isValidAccess();
    }

    public void addValueListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidAccess();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isReleased());
        // The shared map is created lazily, and one ListenerList is kept per instance.
        if (ObservableBooleanParameter.valueListeners == null) {
            ObservableBooleanParameter.valueListeners = new HashMap();
        }
        ListenerList list = (ListenerList)ObservableBooleanParameter.valueListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            ObservableBooleanParameter.valueListeners.put(this, list);
        }
        list.addListener(parameterValue);
    }

    public void removeValueListener(final ParameterValue parameterValue) {
        assert this.isValidAccess();
        // Removing before any listener was ever added fails this assertion; without assertions the
        // call does nothing.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ObservableBooleanParameter.valueListeners != null);
        if (ObservableBooleanParameter.valueListeners != null) {
            final ListenerList list = (ListenerList)ObservableBooleanParameter.valueListeners.get(this);
            if (list != null) {
                list.removeListener(parameterValue);
                // The emptied entry is dropped so the map no longer references this instance.
                if (list.getListenerCount() == 0) {
                    ObservableBooleanParameter.valueListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanValueParameter getSecondaryParam() {
        assert this.isValidAccess();
        // The secondary parameter pairs this instance with the descriptor's is-selected parameter.
        return new BooleanValueParameter(this, this.menuItem().getIsSelectedParam());
    }

    public boolean getSecondaryValue() {
        assert this.isValidAccess();
        return this.secondaryValue;
    }

    public final void setSecondaryValue(final boolean b) {
        assert this.isValidAccess();
        this.setSecondaryValueInternal(b);
    }

    protected void setSecondaryValueInternal(final boolean b) {
        assert this.isValidAccess();
        this.applySecondaryValue(b);
    }

    protected void applySecondaryValue(final boolean b) {
        assert this.isValidAccess();
        // Mirrors applyValue for the secondary flag, using the press-listener map and
        // afterSecondaryChanged.
        if (b != this.secondaryValue) {
            this.notifyPreChange(this.menuItem().getIsSelectedParam(), this, b);
            final boolean secondaryValue = this.secondaryValue;
            this.secondaryValue = b;
            this.afterSecondaryChanged(secondaryValue);
            if (ObservableBooleanParameter.pressListeners != null) {
                final ListenerList list = (ListenerList)ObservableBooleanParameter.pressListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.getSecondaryParam(), b, secondaryValue);
                }
            }
        }
    }

    protected void afterSecondaryChanged(final boolean b) {
        assert this.isValidAccess();
    }

    public void addPressListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidAccess();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isReleased());
        if (ObservableBooleanParameter.pressListeners == null) {
            ObservableBooleanParameter.pressListeners = new HashMap();
        }
        ListenerList list = (ListenerList)ObservableBooleanParameter.pressListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            ObservableBooleanParameter.pressListeners.put(this, list);
        }
        list.addListener(parameterValue);
    }

    public void removePressListener(final ParameterValue parameterValue) {
        assert this.isValidAccess();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ObservableBooleanParameter.pressListeners != null);
        if (ObservableBooleanParameter.pressListeners != null) {
            final ListenerList list = (ListenerList)ObservableBooleanParameter.pressListeners.get(this);
            if (list != null) {
                list.removeListener(parameterValue);
                if (list.getListenerCount() == 0) {
                    ObservableBooleanParameter.pressListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ItemDescriptor getDescriptor() {
        // Every descriptor-style accessor returns the same shared MenuToggleItem for all
        // instances.
        return this.menuItem();
    }

    @Override
    public ModelNode asModelNode() {
        return this.createSnapshot();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.menuItem();
    }

    @Override
    public AbstractResettable asResettable() {
        return this.createSnapshot();
    }

    @Override
    public ToggleDescriptor getToggleDescriptor() {
        return this.menuItem();
    }

    @Override
    public BooleanSnapshotBase asSnapshotBase() {
        return this.createSnapshot();
    }

    @Override
    public DevicePanel asPanel() {
        return this.menuItem();
    }

    @Override
    public SnapshotHolder asSnapshotHolder() {
        return this.createSnapshot();
    }

    @Override
    public ModelObject asModelObject() {
        return this.createSnapshot();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.menuItem();
    }

    @Override
    public Object clone() {
        // Yields a fresh snapshot from createSnapshot rather than a field copy made by
        // Object.clone.
        return this.createSnapshot();
    }
}
