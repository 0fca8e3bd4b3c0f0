/*
 * Holds a UUID-valued model parameter and notifies listeners when it changes. setUuid passes
 * through the overridable setUuidInternal to applyUuid, which records the change, stores the
 * value, runs the onUuidChanged hook with the old value and then notifies listeners. The meta-type
 * getters all return the UuidParameterMetaType singleton, and the duplicate and clone methods all
 * go through toParent.
 */
package unnamed;

import java.util.HashMap;
import java.util.UUID;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueNode;

public abstract class AbstractUuidParameter extends ModelObject implements UuidValueHolder {

    /**
     * Static and shared by every instance: maps each parameter that has listeners to its
     * ValueChangeSupport, and stays null until the first addListener, hence the null checks.
     */
    private static HashMap listenerMap;

    protected UUID uuidValue;


    protected AbstractUuidParameter() {
        this.uuidValue = null;
    }

    /**
     * Sets the value without recording a change or notifying anyone, unlike setUuid.
     */
    protected final void initUuid(final UUID uuidValue) {
        this.uuidValue = uuidValue;
    }

    @Override
    public void destroy() {
        // Drops this instance's listener entry before the base destroy, so the shared map keeps
        // nothing for a destroyed parameter.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDestroyed());
        if (AbstractUuidParameter.listenerMap != null) {
            AbstractUuidParameter.listenerMap.remove(this);
        }
        super.destroy();
    }

    public UuidParameter toParent() {
        // The cast requires the concrete instance to be a UuidParameter.
        return (UuidParameter)new DuplicationSession().duplicate((UuidParameter)this);
    }

    public UuidParameterMetaType getValueType() {
        return UuidParameterMetaType.INSTANCE;
    }

    public PropertyReference createSnapshot() {
        assert this.isAccessAllowed();
        return new PropertyReference(this, this.getValueType().getValueKey());
    }

    public UUID getUuid() {
        assert this.isAccessAllowed();
        return this.uuidValue;
    }

    public final void setUuid(final UUID uuid) {
        assert this.isAccessAllowed();
        this.setUuidInternal(uuid);
    }

    protected void setUuidInternal(final UUID uuid) {
        assert this.isAccessAllowed();
        this.applyUuid(uuid);
    }

    protected void applyUuid(final UUID uuid) {
        assert this.isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uuid != null);
        // An equal value does nothing: no record, no hook, no event. A current null never equals
        // the new value, so the first assignment, from null to some UUID, always goes through. A
        // null argument fails the assertion above or, with assertions off, throws
        // NullPointerException here.
        if (!uuid.equals(this.uuidValue)) {
            recordChange(this.getValueType().getValueKey(), this, uuid);
            // The old value is kept so the hook and the listeners receive it after the field
            // already holds the new one.
            final UUID uuidValue = this.uuidValue;
            this.uuidValue = uuid;
            this.onUuidChanged(uuidValue);
            if (AbstractUuidParameter.listenerMap != null) {
                final ValueChangeSupport valueChangeSupport = (ValueChangeSupport)AbstractUuidParameter.listenerMap.get(this);
                if (valueChangeSupport != null) {
                    // Listeners get a fresh snapshot reference, then the new value, then the old
                    // one.
                    valueChangeSupport.fireValueChanged(this.createSnapshot(), uuid, uuidValue);
                }
            }
        }
    }

    protected void onUuidChanged(final UUID uuid) {
        assert this.isAccessAllowed();
    }

    public void addListener(final ParameterValue valueHandler) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(valueHandler != null);
        assert this.isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDestroyed());
        if (AbstractUuidParameter.listenerMap == null) {
            AbstractUuidParameter.listenerMap = new HashMap<>();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)AbstractUuidParameter.listenerMap.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            AbstractUuidParameter.listenerMap.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(valueHandler);
    }

    public void removeListener(final ParameterValue valueHandler) {
        assert this.isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(AbstractUuidParameter.listenerMap != null);
        if (AbstractUuidParameter.listenerMap != null) {
            final ValueChangeSupport valueChangeSupport = (ValueChangeSupport)AbstractUuidParameter.listenerMap.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(valueHandler);
                // Removing the last listener drops the entry, so the map only holds parameters
                // that still have listeners.
                if (valueChangeSupport.getListenerCount() == 0) {
                    AbstractUuidParameter.listenerMap.remove(this);
                }
            }
        }
    }

    @Override
    public ResourceMetaType getResourceMetaType() {
        return this.getValueType();
    }

    @Override
    public Res duplicateResource() {
        return this.toParent();
    }

    @Override
    public ValueParameterMetaType getValueParameterMetaType() {
        return this.getValueType();
    }

    @Override
    public ValueParameter duplicateValueParameter() {
        return this.toParent();
    }

    @Override
    public ValueNodeMetaType getNodeMetaType() {
        return this.getValueType();
    }

    @Override
    public ValueNode duplicateNode() {
        return this.toParent();
    }

    @Override
    public DataObject duplicateDataObject() {
        return this.toParent();
    }

    @Override
    public MetaType getMetaType() {
        return this.getValueType();
    }

    @Override
    public Object clone() {
        return this.toParent();
    }
}
