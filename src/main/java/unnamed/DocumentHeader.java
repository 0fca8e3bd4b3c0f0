package unnamed;

import com.drarovan.flt.device.DeviceKind;

/**
 * The header of a loaded document: the kind of device the document was read as.
 */
public final class DocumentHeader {

    private final DeviceKind deviceKind;

    public DocumentHeader(final DeviceKind deviceKind) {
        this.deviceKind = deviceKind;
    }

    public DeviceKind getDeviceKind() {
        return deviceKind;
    }
}
