package unnamed;

import java.util.Set;

public abstract class BuiltinDeviceTypeBase {
    public abstract String getName();

    protected abstract DeviceView createView(LibraryResource resource);

    public abstract Set getContentTypes();
}
