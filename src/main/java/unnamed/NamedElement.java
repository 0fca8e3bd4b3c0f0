package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface NamedElement {
    String getName();

    ModelObject copyModelObject();

    ResType getResType();

    Res copyRes();

    ModelObjectType getModelObjectType();
}
