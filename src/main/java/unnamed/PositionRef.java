package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface PositionRef {
    ModelObject getObject();
}
