/*
 * Gives a parameter type a single copy path and a single descriptor. Every copy-style override
 * (resource, parameter, bounded, base, duplicateObject, clone) goes through newCopy, which
 * duplicates the object with a fresh DuplicationSession. Every descriptor-style getter (item,
 * object, component type, engine object, item factory) returns the shared
 * ParameterDescriptor.INSTANCE through getNullValue. A subclass can override one of those two
 * public methods to change all the matching overrides at once.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceParameter extends BaseParameter implements ParameterModel {

    protected AbstractDeviceParameter() {
    }

    protected final void initialize() {
    }

    /**
     * Creates a copy of <code>this</code> using the {@link com.drarovan.ramona.core.DuplicationSession}
     *
     * @return A duplicate of <code>this</code>
     */
    public DeviceParameter newCopy() {
        // The cast of this requires the concrete subclass to also be a DeviceParameter; otherwise
        // this call, and every copy method that calls it, throws ClassCastException.
        return (DeviceParameter) new DuplicationSession().duplicate((DeviceParameter) this);
    }

    public ParameterDescriptor getNullValue() {
        return ParameterDescriptor.INSTANCE;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getNullValue();
    }

    @Override
    public Res createResourceCopy() {
        return newCopy();
    }

    @Override
    public ObjectDescriptor getObjectDescriptor() {
        return getNullValue();
    }

    @Override
    public BaseParameter createParameterCopy() {
        return newCopy();
    }

    @Override
    public ComponentType getComponentType() {
        return getNullValue();
    }

    @Override
    public Bounded createBoundedCopy() {
        return newCopy();
    }

    @Override
    public EngineObjectDescriptor getEngineObjectDescriptor() {
        return getNullValue();
    }

    @Override
    public AbstractBase createBaseCopy() {
        return newCopy();
    }

    @Override
    public ModelObject duplicateObject() {
        return newCopy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getNullValue();
    }

    @Override
    public Object clone() {
        return newCopy();
    }

}
