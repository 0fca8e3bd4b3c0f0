package unnamed;

import com.drarovan.flt.document.core.master.device.ConnectionType;
import com.drarovan.flt.document.core.master.device.DeviceConnectionType;
import com.drarovan.flt.document.core.master.device.LinkType;
import com.drarovan.flt.document.core.master.device.MasterItemType;

/**
 * The type of a {@link DeviceReference}: a connection that points at one device, held through its
 * "device" parameter. It is the reference's type under each of the type names its levels ask by.
 */
public class DeviceReferenceType extends NodeType
    implements DeviceConnectionType, ConnectionType, MasterItemType, LinkType, ReferenceType, BoundedType, BaseType
{
    public static final DeviceReferenceType INSTANCE = new DeviceReferenceType();

    private ObjectParameter deviceParam;

    private DeviceReferenceType() {
        super("device_reference", 43100);
    }

    /** The parameter that holds the device the reference points at; made on first use. */
    public ObjectParameter getParameterId() {
        if (deviceParam == null) {
            deviceParam = new ObjectParameter("device", 43101, INSTANCE, NodeType.DEFAULT, ReferenceStrength.WEAK, "device", true, 0x100);
        }
        return deviceParam;
    }
}
