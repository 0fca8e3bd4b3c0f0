/*
 * A double parameter with two independent quantities, a value and a modulation, each with its own
 * setter path, change hook and static listener map. A final setter calls applyX, which wraps
 * updateX between ReferenceChecker.trackObject and untrackObject. updateX marks the object dirty
 * even when the number is unchanged. On a real change it records the change against the unit's
 * property, stores the number, calls the onXChanged hook with the old number and fires the
 * instance's listener list. Type accessors return getUnit(), and copy accessors return a duplicate
 * made in a new DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;
import com.drarovan.ramona.core.ValueNode;

public abstract class AbstractDoubleParameter2 extends DoubleParameterBase implements DoubleParameter, com.drarovan.ramona.core.Callback {
    /**
     * Both fields start at 0.0; setValues overwrites them directly.
     */
    protected double value;
    protected double modulation;
    /**
     * Raw map from instance to its value ListenerList, created lazily and shared by all instances;
     * delete removes the instance's entry.
     */
    private static HashMap listeners;
    /**
     * Kept separate from the value map, so a listener added for one quantity is not told about
     * changes to the other.
     */
    private static HashMap modulationListeners;
    
    protected AbstractDoubleParameter2() {
        this.value = 0.0;
        this.modulation = 0.0;
    }
    
    /**
     * Writes both numbers with no dirty marking, no recordChange, no hooks and no listener events.
     */
    protected final void setValues(final double value, final double modulation) {
        this.value = value;
        this.modulation = modulation;
    }
    
    @Override
    public void delete() {
        assert FloatCoreEnumRegistry.check(!this.isDeleted());
        if (AbstractDoubleParameter2.listeners != null) {
            AbstractDoubleParameter2.listeners.remove(this);
        }
        if (AbstractDoubleParameter2.modulationListeners != null) {
            AbstractDoubleParameter2.modulationListeners.remove(this);
        }
        super.delete();
    }
    
    /**
     * The cast means the runtime class must implement ModulatedDoubleParameter, or a
     * ClassCastException is thrown.
     */
    public ModulatedDoubleParameter copy() {
        return (ModulatedDoubleParameter)new DuplicationSession().duplicate((ModulatedDoubleParameter)this);
    }
    
    /**
     * Always DEFAULT; its value and modulation properties are what the handles and recordChange
     * refer to.
     */
    public DoubleParameterKind getUnit() {
        return DoubleParameterKind.DEFAULT;
    }
    
    @Override
    public DoubleValueParameter createValueHandle() {
        assert this.isAccessAllowed();
        return new DoubleValueParameter(this, this.getUnit().getValueProperty());
    }
    
    public double getValue() {
        assert this.isAccessAllowed();
        return this.value;
    }
    
    /**
     * Final, so subclasses change behavior through applyValue or updateValue instead.
     */
    public final void setValue(final double value) {
        assert this.isAccessAllowed();
        this.applyValue(value);
    }
    
    /**
     * The update runs between trackObject and untrackObject on ReferenceChecker.
     */
    protected void applyValue(final double n) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        final double n2 = n;
        ReferenceChecker.trackObject(this);
        this.updateValue(n2);
        ReferenceChecker.untrackObject(this);
    }
    
    protected void updateValue(final double value) {
        assert this.isAccessAllowed();
        // Marks the object dirty before the comparison, so setting the same number still marks it.
        ReferenceChecker.markDirty(this);
        // Uses != on doubles: 0.0 and -0.0 compare equal, so there is no change, while NaN never
        // equals itself, so setting NaN over NaN counts as a change.
        if (value != this.value) {
            this.recordChange(this.getUnit().getValueProperty(), this, value);
            // With value 0.5, setValue(0.75) records (valueProperty, this, 0.75), stores 0.75,
            // calls onValueChanged(0.5) and fires (handle, 0.75, 0.5).
            final double value2 = this.value;
            this.value = value;
            this.onValueChanged(value2);
            if (AbstractDoubleParameter2.listeners != null) {
                final ListenerList list = (ListenerList) AbstractDoubleParameter2.listeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.createValueHandle(), value, value2);
                }
            }
        }
    }
    
    /**
     * Hook called with the old value after the field holds the new one.
     */
    protected void onValueChanged(final double n) {
        assert this.isAccessAllowed();
    }
    
    public void addValueListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.check(parameterValue != null);
        assert this.isAccessAllowed();
        assert FloatCoreEnumRegistry.check(!this.isDeleted());
        // The map and the list are created on first registration.
        if (AbstractDoubleParameter2.listeners == null) {
            AbstractDoubleParameter2.listeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractDoubleParameter2.listeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractDoubleParameter2.listeners.put(this, list);
        }
        list.addListener(parameterValue);
    }
    
    public void removeValueListener(final ParameterValue parameterValue) {
        assert this.isAccessAllowed();
        // When assertions are disabled, the null check makes removal with no listeners a no-op.
        assert FloatCoreEnumRegistry.check(AbstractDoubleParameter2.listeners != null);
        if (AbstractDoubleParameter2.listeners != null) {
            final ListenerList list = (ListenerList) AbstractDoubleParameter2.listeners.get(this);
            if (list != null) {
                list.removeListener(parameterValue);
                // An emptied list is removed so that the shared map drops this instance.
                if (list.getListenerCount() == 0) {
                    AbstractDoubleParameter2.listeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public DoubleValueParameter createModulationHandle() {
        assert this.isAccessAllowed();
        return new DoubleValueParameter(this, this.getUnit().getModulationProperty());
    }
    
    public double getModulation() {
        assert this.isAccessAllowed();
        return this.modulation;
    }
    
    public final void setModulation(final double n) {
        assert this.isAccessAllowed();
        this.applyModulation(n);
    }
    
    /**
     * The same track, update, untrack sequence as applyValue, applied to the modulation.
     */
    protected void applyModulation(final double n) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        final double n2 = n;
        ReferenceChecker.trackObject(this);
        this.updateModulation(n2);
        ReferenceChecker.untrackObject(this);
    }
    
    protected void updateModulation(final double modulation) {
        assert this.isAccessAllowed();
        ReferenceChecker.markDirty(this);
        // The same double comparison rules as the value apply here: -0.0 versus 0.0 is no change,
        // and NaN over NaN is a change.
        if (modulation != this.modulation) {
            this.recordChange(this.getUnit().getModulationProperty(), this, modulation);
            final double modulation2 = this.modulation;
            this.modulation = modulation;
            this.onModulationChanged(modulation2);
            if (AbstractDoubleParameter2.modulationListeners != null) {
                final ListenerList list = (ListenerList) AbstractDoubleParameter2.modulationListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.createModulationHandle(), modulation, modulation2);
                }
            }
        }
    }
    
    /**
     * Hook called with the old modulation.
     */
    protected void onModulationChanged(final double n) {
        assert this.isAccessAllowed();
    }
    
    public void addModulationListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.check(parameterValue != null);
        assert this.isAccessAllowed();
        assert FloatCoreEnumRegistry.check(!this.isDeleted());
        // Lazily created, like the value map.
        if (AbstractDoubleParameter2.modulationListeners == null) {
            AbstractDoubleParameter2.modulationListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractDoubleParameter2.modulationListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractDoubleParameter2.modulationListeners.put(this, list);
        }
        list.addListener(parameterValue);
    }
    
    public void removeModulationListener(final ParameterValue parameterValue) {
        assert this.isAccessAllowed();
        assert FloatCoreEnumRegistry.check(AbstractDoubleParameter2.modulationListeners != null);
        if (AbstractDoubleParameter2.modulationListeners != null) {
            final ListenerList list = (ListenerList) AbstractDoubleParameter2.modulationListeners.get(this);
            if (list != null) {
                list.removeListener(parameterValue);
                if (list.getListenerCount() == 0) {
                    AbstractDoubleParameter2.modulationListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Casts the parent object, so a parent that is not a ParameterOwner causes a
     * ClassCastException.
     */
    public ParameterOwner getTypedParent() {
        return (ParameterOwner)super.getParentObject();
    }
    
    @Override
    public ItemDescriptor getDescriptor() {
        return this.getUnit();
    }
    
    @Override
    public Res copyAsResource() {
        return this.copy();
    }
    
    /**
     * Casts that parent again, so it must also be a PointFactory.
     */
    @Override
    public PointFactory getParentObject() {
        return (PointFactory) this.getTypedParent();
    }
    
    @Override
    public AbstractDoubleParameterType getAbstractDoubleParameterType() {
        return this.getUnit();
    }
    
    @Override
    public DoubleParameterBase copyAsAbstractDoubleParameter() {
        return this.copy();
    }
    
    @Override
    public DoubleParameterKind getParameterType() {
        return this.getUnit();
    }
    
    @Override
    public Parameter copyAsParameter() {
        return this.copy();
    }
    
    @Override
    public ValueNodeType getValueNodeType() {
        return this.getUnit();
    }
    
    @Override
    public ValueNode copyAsValueNode() {
        return this.copy();
    }
    
    @Override
    public ModelObject copyAsModelObject() {
        return this.copy();
    }
    
    @Override
    public ItemFactory getFactory() {
        return this.getUnit();
    }
    
    @Override
    public Object clone() {
        return this.copy();
    }
}
