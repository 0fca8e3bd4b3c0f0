package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The context a band device's bands and filters run in (MultiBandDevice.createContext): the object
 * that owns the device, and the root of the model tree it lies in.
 */
public class BandContext implements AbstractDeviceFactory.Context {
    private final Object owner;

    public BandContext(final Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    /** The root of the owner's model tree; none when the owner is not a model object. */
    @Override
    public ModelObject getRoot() {
        return owner instanceof ModelObject ? ((ModelObject) owner).getRoot() : null;
    }
}
