package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ViewBase {
    ParameterValue getTranspose();

    ParameterValue getResourceParameter();

    Object lookup(Class<?> type);

    com.drarovan.ramona.core.ModelObject getOwnedModel();

    /** The view that holds this one, typed as the caller reads it (a widget answers its parent widget). */
    <V> V getParent();

    boolean isDescendantOf(ViewBase ancestor);

    /** The time on the parent timeline of a time on this one. */
    double convertToParent(double time);

    /** The time on this timeline of a time on the parent one. */
    double convertToChild(double time);
}
