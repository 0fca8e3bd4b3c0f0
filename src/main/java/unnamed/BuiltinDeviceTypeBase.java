package unnamed;

import java.util.Set;

public abstract class BuiltinDeviceTypeBase {
    public abstract String getName();

    protected abstract DeviceView createView(LibraryResource resource);

    /** A view of the given kind, made by the application's device view provider. */
    protected DeviceView createViewFor(final ViewKind kind) {
        return DeviceViewProvider.getInstance().create(kind.isBuiltIn());
    }

    /** The kinds of content the type's library folder shows: a built-in device type shows its devices. */
    public Set getContentTypes() {
        return Set.of(ContentType.DEVICES);
    }
}
