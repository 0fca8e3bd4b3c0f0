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
     * The host application's data folder: the running application's, which the start reads (for
     * telemetry) before it hands itself to the library as its host.
     */
    public static File getDataDirectory() {
        return ((HostApplication) FloatApplication.getInstance()).getDataDirectory();
    }

    /**
     * The application's folder under the system's temporary folder.
     */
    public static File getTemporaryDirectory() {
        return FloatApplication.getInstance().getTempDirectory();
    }
}
