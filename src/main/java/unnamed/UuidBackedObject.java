/*
 * Base for objects identified by a UUID that is read and changed only while attached. setUuid
 * passes through setUuidChecked to setUuidInternal. On a real change, that method notifies the
 * UUID setting, stores the value, calls the onUuidChanged hook and then fires the object's
 * listeners. The listener lists of all instances live in one static map keyed by the object; the
 * map is created on the first addListener, and an object's entry is removed when its last listener
 * goes or when it is disposed. The accessor overrides all resolve to getSelf or getDescriptor, and
 * getDescriptor throws unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObjectReference;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;
import java.util.UUID;

public abstract class UuidBackedObject extends AbstractParamBinder implements DisposableObject {

    /**
     * Shared by every instance; it stays null until the first listener is added.
     */
    private static HashMap listeners;
    protected UUID uuid = null;
    static final boolean assertionsDisabled;

    protected UuidBackedObject() {
    }

    /**
     * Sets the UUID directly, unlike setUuid: there is no attached check, no change notification
     * and no listener call.
     */
    protected final void initUuid(final UUID initialUuid) {
        this.uuid = initialUuid;
    }

    @Override
    public void dispose() {
        if (!assertionsDisabled && !Checks2.ensure(!isDisposed())) {
            throw new AssertionError();
        }
        if (UuidBackedObject.listeners != null) {
            UuidBackedObject.listeners.remove(this);
        }
        super.dispose();
    }

    public abstract UuidNode getSelf();

    public UuidObjectDescriptor getDescriptor() {
        // Throws unless overridden; getReference, setUuidInternal and the descriptor accessors
        // below all depend on it.
        throw new IllegalStateException();
    }

    public ObjectReference getReference() {
        if (!assertionsDisabled && !isAttached()) {
            throw new AssertionError();
        }
        return new ObjectReference(this, getDescriptor().getUuidSetting());
    }

    public UUID getUuid() {
        if (!assertionsDisabled && !isAttached()) {
            throw new AssertionError();
        }
        return this.uuid;
    }

    public final void setUuid(final UUID newUuid) {
        if (!assertionsDisabled && !isAttached()) {
            throw new AssertionError();
        }
        this.setUuidChecked(newUuid);
    }

    protected void setUuidChecked(final UUID newUuid) {
        if (!assertionsDisabled && !isAttached()) {
            throw new AssertionError();
        }
        this.setUuidInternal(newUuid);
    }

    protected void setUuidInternal(final UUID newUuid) {
        if (!assertionsDisabled && !isAttached()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks2.ensure(newUuid != null)) {
            throw new AssertionError();
        }
        // Setting the same UUID does nothing. While the current UUID is still null, equals is
        // false, so the first assignment goes through and onUuidChanged receives null as the old
        // value.
        if (!newUuid.equals(this.uuid)) {
            // The change is announced before the field is written, so at that point the object
            // still holds the old UUID.
            notifyUuidChange(getDescriptor().getUuidSetting(), this, newUuid);
            final UUID oldUuid = this.uuid;
            this.uuid = newUuid;
            this.onUuidChanged(oldUuid);
            if (UuidBackedObject.listeners != null) {
                final ListenerList list = (ListenerList) UuidBackedObject.listeners.get(this);
                if (list != null) {
                    // getReference here needs the object to be attached and getDescriptor to be
                    // overridden.
                    list.fireValueChanged(getReference(), newUuid, oldUuid);
                }
            }
        }
    }

    protected void onUuidChanged(final UUID oldUuid) {
        if (!assertionsDisabled && !isAttached()) {
            throw new AssertionError();
        }
    }

    public void addListener(final ParameterValue source) {
        if (!assertionsDisabled && !Checks2.ensure(source != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAttached()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks2.ensure(!isDisposed())) {
            throw new AssertionError();
        }
        if (UuidBackedObject.listeners == null) {
            UuidBackedObject.listeners = new HashMap();
        }
        ListenerList list = (ListenerList) UuidBackedObject.listeners.get(this);
        if (list == null) {
            list = new ListenerList();
            // Each object gets at most one list in the map, created when its first listener is
            // added.
            UuidBackedObject.listeners.put(this, list);
        }
        list.addListener(source);
    }

    public void removeListener(final ParameterValue source) {
        if (!assertionsDisabled && !isAttached()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks2.ensure(UuidBackedObject.listeners != null)) {
            throw new AssertionError();
        }
        if (UuidBackedObject.listeners != null) {
            final ListenerList list = (ListenerList) UuidBackedObject.listeners.get(this);
            if (list != null) {
                list.removeListener(source);
                // Drops the map entry once the last listener is gone, so an object with no
                // listeners has no entry.
                if (list.getListenerCount() == 0) {
                    UuidBackedObject.listeners.remove(this);
                }
            }
        }
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public Res getResource() {
        return this.getSelf();
    }

    @Override
    public DescriptorBase getDescriptorBase() {
        return this.getDescriptor();
    }

    @Override
    public AbstractParamBinder getBinder() {
        return this.getSelf();
    }

    @Override
    public TypedDescriptor getTypedDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public ObjectBase getObjectBase() {
        return this.getSelf();
    }

    @Override
    public DataObject getDataObject() {
        return this.getSelf();
    }

    @Override
    public ClassDescriptor getClassDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public Object clone() {
        // Returns getSelf rather than a new copy.
        return this.getSelf();
    }

    static {
        assertionsDisabled = !UuidBackedObject.class.desiredAssertionStatus();
    }
}
