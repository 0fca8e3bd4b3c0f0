package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A member declared by an item descriptor whose value of each object is kept in the object, can be listened to and
 * set. Setting it through write tells the object's change listeners before (where AttributeChangeListener has a
 * callback for the member's kind) and its value listeners after the change; writeRaw stores it as is.
 */
public abstract class StoredMember<T> extends ObservableMember implements ValueAttribute {
    protected StoredMember(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, flags, owner, id);
    }

    @SuppressWarnings("unchecked")
    protected T read(final ModelObject object) {
        return (T) object.getMemberValue(getId());
    }

    protected void write(final ModelObject object, final T value) {
        tellChangeListeners(object, value);
        writeRaw(object, value);
        for (final ParameterValue listener : object.getValueListeners(getId())) {
            listener.eventOccurred(value);
        }
    }

    protected void writeRaw(final ModelObject object, final T value) {
        object.setMemberValue(getId(), value);
    }

    /** Tells the object's change listeners of the value about to be set; none for kinds they have no callback for. */
    protected void tellChangeListeners(final ModelObject object, final T value) {
    }

    @Override
    public Object getValue(final ModelObject object) {
        return read(object);
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void addListener(final ModelObject object, final ParameterValue listener) {
        object.getValueListeners(getId()).add(listener);
    }

    @Override
    public void removeListener(final ModelObject object, final ParameterValue listener) {
        object.getValueListeners(getId()).remove(listener);
    }
}
