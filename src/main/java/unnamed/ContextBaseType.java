/*
 * One shared resource type, reached through INSTANCE, that serves as a device base, element, node
 * and component type.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceNodeType;

public class ContextBaseType extends ResType implements DeviceBaseType, DeviceElementType, DeviceNodeType, DeviceComponentType, ObjectType {
    public static final ContextBaseType INSTANCE = new ContextBaseType("context_base_type", 0);

    /**
     * Private, so INSTANCE stays the only object of this type.
     */
    private ContextBaseType(final String name, final int id) {
        super(name, id);
    }
}
