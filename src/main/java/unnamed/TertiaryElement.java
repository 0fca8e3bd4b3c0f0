package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ListProperty;

public interface TertiaryElement {
    boolean getParent();

    void setParent(ListProperty listProperty, CoreObject coreObject);
}
