package unnamed;

import java.io.File;

import com.drarovan.flt.app.FloatApplication;

/**
 * What the running program is: how it was installed, its product name, its version and the
 * folder its documents go to by default.
 */
public final class ApplicationInfo {
    private ApplicationInfo() {
    }

    /**
     * How this copy was installed (the distribution type the licence server is told), in lower case.
     */
    public static String getFormat() {
        final DistributionType type = PlatformUtil.isLinux() ? (PlatformUtil.isFlatpak() ? DistributionType.FLATPAK : DistributionType.DEB) : (PlatformUtil.isWindows() ? DistributionType.WIN : DistributionType.OSX);
        return type.name().toLowerCase();
    }

    public static String getName() {
        return VersionInfo.getInstance().getProductName();
    }

    public static String getVersion() {
        return VersionInfo.getInstance().getVersion();
    }

    /**
     * The folder projects are kept in unless the user chooses another.
     */
    public static File getDefaultDirectory() {
        return FloatApplication.getInstance().getProjectsDirectory();
    }
}
