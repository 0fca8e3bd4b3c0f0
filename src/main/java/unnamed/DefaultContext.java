package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The context a default device factory's actions run in: the root of the model tree the factory
 * lies in.
 */
public class DefaultContext implements AbstractDeviceFactory.Context {
    private final ModelObject root;

    public DefaultContext(final ModelObject root) {
        this.root = root;
    }

    @Override
    public ModelObject getRoot() {
        return root;
    }
}
