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

    /**
     * True when the object lies inside the given slot or chain.
     */
    public boolean belongsTo(final Object slot) {
        return isDescendantOf(slot);
    }
}
