package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import java.util.UUID;

/**
 * A device of this program's own, known by its device id, with its contents.
 */
public interface DrarovanDevice extends Device2 {
    UUID getDeviceId();

    /** The device's contents, or null while it has none. */
    DeviceContents getContents();
}
