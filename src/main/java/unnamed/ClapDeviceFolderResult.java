package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A device folder result for a CLAP plug-in, as {@link ClapDeviceFolderResultType} routes its
 * attributes by id: the plug-in's id (11980) and version (11981) and the attributes 5024, 5057,
 * 5861 and 12317 of a device folder result.
 */
public class ClapDeviceFolderResult extends ModelObject implements DeviceFolderResult {
    String deviceId;
    String deviceVersion;
    String attribute5024;
    String attribute5057;
    String attribute5861;
    String attribute12317;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getAttribute5024() {
        return attribute5024;
    }

    public String getAttribute5057() {
        return attribute5057;
    }

    public String getAttribute5861() {
        return attribute5861;
    }

    public String getAttribute12317() {
        return attribute12317;
    }
}
