package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface EventEmitter {
    ModelObject asModel();

    ItemDescriptor getDescriptor();

    Res asResource();

    ItemFactory getFactory();
}
