package unnamed;

/**
 * How a native build tree keeps its build configurations apart: the multi-configuration
 * generators used on Windows and macOS put each configuration in a subfolder of one build folder
 * (".../bin/Release"), the single-configuration builds of Linux have a build folder per
 * configuration (".../linux-x64-sse41-release/bin").
 */
public enum BuildLayout {
    CONFIG_SUBDIRS(true),
    CONFIG_IN_BUILD_NAME(false);

    private final boolean configSubdirs;

    BuildLayout(final boolean configSubdirs) {
        this.configSubdirs = configSubdirs;
    }

    public boolean usesConfigSubdirs() {
        return configSubdirs;
    }

    /**
     * The layout of the build tree on the system the program runs on.
     */
    public static BuildLayout detect() {
        return OperatingSystem.current() == OperatingSystem.LINUX ? CONFIG_IN_BUILD_NAME : CONFIG_SUBDIRS;
    }
}
