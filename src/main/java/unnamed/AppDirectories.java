package unnamed;

import com.drarovan.flt.app.FloatApplication;

import java.io.File;

/**
 * The application's folders.
 */
public final class AppDirectories {
    private AppDirectories() {
    }

    /**
     * The host application's data folder.
     */
    public static File getDataDirectory() {
        return DeviceLibrary.getDataDirectory();
    }

    /**
     * The application's folder under the system's temporary folder.
     */
    public static File getTemporaryDirectory() {
        return FloatApplication.getInstance().getTempDirectory();
    }
}
