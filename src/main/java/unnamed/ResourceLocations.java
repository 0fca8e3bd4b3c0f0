package unnamed;

import java.io.File;

/**
 * Where the library's own resources lie in its data directory.
 */
public final class ResourceLocations {
    private ResourceLocations() {
    }

    /** The folder of the curves the library brings, named as the curve content category. */
    public static File getCurveSource() {
        return new File(DeviceLibrary.getDataDirectory(), ContentCategory.CURVES.getName());
    }
}
