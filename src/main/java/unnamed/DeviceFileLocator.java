package unnamed;

import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.ramona.core.UiExecutor;

import java.io.File;
import java.util.UUID;

/**
 * Finds the files of the devices the program ships with, in the running application's core
 * content, and the display thread work on them is queued to.
 */
final class DeviceFileLocator {

    private DeviceFileLocator() {
    }

    /**
     * The file of the core device with the id; an id the core registry does not hold raises
     * DeviceNotFoundException.
     */
    static File findDeviceFile(final UUID deviceId) throws DeviceNotFoundException {
        if (!CoreDeviceRegistry.isRegistered(deviceId)) {
            throw new DeviceNotFoundException(new DeviceId(deviceId, 0));
        }
        return CoreDeviceRegistry.getFile(deviceId, MainApplication.current().getFileSystem());
    }

    /** The executor of the user interface thread. */
    static UiExecutor getDisplay() {
        return UiExecutor.getInstance();
    }
}
