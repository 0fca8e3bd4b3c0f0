package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ViewBase {
    ParameterValue getTranspose();

    ParameterValue getResourceParameter();

    Object lookup(Class<?> type);

    com.drarovan.ramona.core.ModelObject getOwnedModel();

    ViewBase getParent();

    boolean isDescendantOf(ViewBase ancestor);
}
