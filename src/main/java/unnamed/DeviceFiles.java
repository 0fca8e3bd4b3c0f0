package unnamed;

import com.drarovan.flt.app.ApplicationHost;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import java.io.File;
import java.util.Arrays;
import java.util.UUID;

/** Finds the file of one of the application's own devices (module presets among them) by its id. */
public class DeviceFiles {
  /**
   * The file of the device with the id; an unknown id raises DeviceNotFoundException, naming the
   * core content folders that hold no file for it.
   */
  public static File fileFor(final UUID deviceId) throws DeviceNotFoundException {
    final File file = ApplicationHost.getInstance().findDrarovanDevice(deviceId);
    if (file == null) {
      throw new DeviceNotFoundException(new DeviceId(deviceId, 0),
          "no device file for it in the core content " + Arrays.toString(PlatformPaths.getInstance().getPluginFiles()));
    }
    return file;
  }
}
