package unnamed;

import com.drarovan.flt.device.DeviceInfo;

public abstract class DeviceTypeBase {
    public abstract String getName();

    public abstract DeviceView createDeviceView(LibraryResource resource);

    public abstract DeviceInfo resolveInfo(DeviceDescriptor descriptor);

    public abstract FolderType getFolderType();
}
