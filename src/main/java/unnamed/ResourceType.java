package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of resource (the display settings of a device and the like).
 */
public abstract class ResourceType<T> extends ItemDescriptor<T> {

    /** The shared list that the kinds of resources fill with their parameters. */
    public static final List PARAMETERS = new ArrayList();

    protected ResourceType(final String name, final int id) {
        super(name, id);
    }

    public abstract boolean isEnabledByDefault();
}
