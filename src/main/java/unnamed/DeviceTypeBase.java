package unnamed;

import com.drarovan.flt.device.DeviceInfo;

public abstract class DeviceTypeBase {
    public abstract String getName();

    public abstract DeviceView createDeviceView(LibraryResource resource);

    public abstract DeviceInfo resolveInfo(DeviceDescriptor descriptor);

    public abstract FolderType getFolderType();

    /** The kinds of content the type's library folder shows (devices, presets, plug-ins ...). */
    public abstract java.util.Set getContentTypes();
}
