package unnamed;

/**
 * How this copy of the program was installed, which the licence server is told: as a Flatpak or a
 * Debian package on Linux, on Windows or on macOS.
 */
public enum DistributionType {
    FLATPAK,
    DEB,
    WIN,
    OSX
}
