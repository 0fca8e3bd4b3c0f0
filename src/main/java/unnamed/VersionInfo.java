package unnamed;

import com.drarovan.flt.app.FloatApplication;

/**
 * The version of the running program, its product name, and how two version names compare.
 */
public interface VersionInfo {
    String getVersion();

    String getProductName();

    /**
     * Compares two version names as {@link VersionComparator} does: below zero when the first is
     * the older.
     */
    default int compareVersions(final String version1, final String version2) {
        return VersionComparator.compareVersions(version1, version2);
    }

    /**
     * The version info of the running program; its version is empty for a build whose version
     * name can't be parsed.
     */
    static VersionInfo getInstance() {
        final FloatApplication application = FloatApplication.getInstance();
        return new VersionInfo() {
            @Override
            public String getVersion() {
                final Version version = application.getVersion();
                return version != null ? version.toString() : "";
            }

            @Override
            public String getProductName() {
                return application.getProductName();
            }
        };
    }
}
