package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the model objects that make up a device graph and its chains.
 */
public abstract class AbstractBase extends ModelObject {
    /**
     * A name for messages: the class and the id.
     */
    public String getDebugName() {
        return getClass().getSimpleName() + "#" + getId();
    }
}
