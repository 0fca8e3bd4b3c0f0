package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ResourcePosition {
    ModelObject getModelObject();
}
