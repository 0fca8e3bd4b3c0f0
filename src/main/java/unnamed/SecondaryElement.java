package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ListProperty;

public interface SecondaryElement extends SecondaryElementBase {
    boolean getParent();

    void setParent(ListProperty listProperty, CoreObject coreObject);
}
