package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ViewBase {
    ParameterValue getTranspose();

    ParameterValue getResourceParameter();

    Object lookup(Class<?> type);

    com.drarovan.ramona.core.ModelObject getOwnedModel();

    ViewBase getParent();

    boolean isDescendantOf(ViewBase ancestor);

    /** The time on the parent timeline of a time on this one. */
    double convertToParent(double time);

    /** The time on this timeline of a time on the parent one. */
    double convertToChild(double time);
}
