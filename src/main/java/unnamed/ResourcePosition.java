package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ResourcePosition {
    ModelObject getModelObject();

    /** The position a resource's key (its model object) stands for: one on that object. */
    static ResourcePosition fromKey(final ModelObject key) {
        return new ObjectResourcePosition(key);
    }
}
