package unnamed;

/**
 * Base of the device models of this package (plain, external, parameterized and context devices).
 * Not the device descriptor of com.drarovan.flt.document.core.master.device, which has the same
 * name.
 */
public abstract class DeviceBase extends Bounded {
    protected DeviceBase() {
    }

    /** The first step of a create method; see {@link #initialize()}. */
    protected void initCore() {
        initialize();
    }

    /** The last step of a create method, once the members are set; see {@link #finishInit()}. */
    protected void configure() {
        finishInit();
    }

    /** Whether the device was made completely and its members agree. */
    public boolean isReady() {
        return isConsistent();
    }

    /** A deep copy of this device; see {@link #copyModelObject()}. */
    public DeviceBase copyDeviceBase() {
        return (DeviceBase) copyModelObject();
    }
}
