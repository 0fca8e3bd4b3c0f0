package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A member whose value in each object can be read, listened to and, when settable, changed.
 */
public abstract class ObservableMember extends Component2 implements ValueMember, ModelMember, PathKey, Lock {
    protected ObservableMember(final String name, final int flags, final ItemFactory declaringType, final int id) {
        super(name, flags, declaringType, id);
    }

    /** The key of this member in an undo path: its id. */
    @Override
    public Object getValue() {
        return getId();
    }

    public abstract boolean isObservable();

    public abstract boolean isSettable();

    public abstract Object getValue(ModelObject object);

    public abstract void addListener(ModelObject object, ParameterValue listener);

    public abstract void removeListener(ModelObject object, ParameterValue listener);
}
