package unnamed;

import com.drarovan.flt.device.DeviceTrack;

/**
 * The data a plug-in device document is made of: the plug-in's id, the device id it is known by
 * and its version, with a name; or, for the data a document makes for a new device, an empty id
 * with the document and the device binding it is made for.
 */
public class PluginDeviceData implements FltDocument, DocumentRoot {
    private final String id;
    private final DeviceTrack deviceId;
    private final String version;
    private final Object owner;
    private final DeviceBinding binding;
    private String name;

    protected PluginDeviceData(final String id, final DeviceTrack deviceId, final String version, final Object owner, final DeviceBinding binding) {
        this.id = id;
        this.deviceId = deviceId;
        this.version = version;
        this.owner = owner;
        this.binding = binding;
    }

    public static PluginDeviceData of(final String id, final DeviceTrack deviceId, final String version) {
        return new PluginDeviceData(id, deviceId, version, null, null);
    }

    public static PluginDeviceData of(final String id, final DeviceTrack deviceId, final int version) {
        return of(id, deviceId, String.valueOf(version));
    }

    public static PluginDeviceData of(final String id, final Object owner, final DeviceBinding binding) {
        return new PluginDeviceData(id, null, null, owner, binding);
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** The plug-in's id; empty for the data a document makes for a new device. */
    public String getId() {
        return this.id;
    }

    /** The id of the plug-in the data is made for, or null for the data a document makes for a new device. */
    public DeviceTrack getDeviceId() {
        return this.deviceId;
    }

    public String getVersion() {
        return this.version;
    }

    /** The document the data is made for, or null for data read from a plug-in. */
    public Object getOwner() {
        return this.owner;
    }
}
