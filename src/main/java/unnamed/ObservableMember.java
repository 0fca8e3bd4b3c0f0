package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A member whose value in each object can be read, listened to and, when settable, changed.
 */
public interface ObservableMember extends MemberInfo {
    boolean isObservable();

    boolean isSettable();

    Object getValue(ModelObject object);

    void addListener(ModelObject object, ParameterValue listener);

    void removeListener(ModelObject object, ParameterValue listener);
}
