package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the model objects that make up a device graph and its chains.
 */
public abstract class AbstractBase extends ModelObject {
    /**
     * The nearest object of the given class that this one lies in, or null.
     */
    public Object findAncestor(final Class<?> type) {
        return getAncestor(type);
    }

    /**
     * A name for messages: the class and the id.
     */
    public String getDebugName() {
        return getClass().getSimpleName() + "#" + getId();
    }
}
