package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.Res;

/**
 * Base of the devices of the ramona model (AbstractRamonaDevice): the views, handles and kinds a
 * device is seen under, and the state it holds. Each subclass answers them with its own copy and
 * kind.
 */
public abstract class DeviceBase2 extends ModelObject {

    protected DeviceBase2() {
        super();
    }

    /** The descriptor of the device's kind. */
    public abstract ItemDescriptor getKind();

    /** The kind, as the value kind it is read under. */
    public abstract ValueKind getKindInfo();

    /** The kind, as a value type. */
    public abstract ValueType2 getValueKind();

    /** The kind, as the factory of the device's parameters. */
    public abstract ItemFactory getParameterKind();

    /**
     * The state the device holds: the first of its children (the objects its strong relationships
     * hold) that is a device mapping, or null while it holds none.
     */
    public DeviceMapping getStateBase() {
        for (final Object child : getChildren(null)) {
            if (child instanceof DeviceMapping) {
                return (DeviceMapping) child;
            }
        }
        return null;
    }

    /** A copy of the device, as a device. */
    public abstract DeviceBase2 getBaseDevice();

    /** A copy of the device, as a core object. */
    public abstract Res asRamonaCore();

    /** A copy of the device, as a handle. */
    public abstract DeviceAdapter asRamonaHandle();

    /** A copy of the device, as a view. */
    public abstract DeviceHandle2 asRamonaView();

    /** A copy of the device, as a mapping. */
    public abstract RamonaObject asRamonaMapping();
}
