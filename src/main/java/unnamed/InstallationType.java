package unnamed;

enum InstallationType
{
    /** Installed as Flatpak */
    Flatpak("flatpak"),
    /** Installed as DMG on macOS */
    Dmg("dmg"),
    /** Installed as msi on Windows */
    Msi("msi"),
    /** Installed as deb on Linux */
    Deb("deb"),
    /** Run from sources */
    Source("source"),
    Unknown("unknown");

    /**
     * Order matters. Flatpak is checked before Linux because a Flatpak also runs on Linux. A run
     * from sources (AppPaths) is checked before any OS so it is not reported as an installer
     * package.
     */
    static InstallationType detect()
    {
        if( PlatformUtil.isFlatpak())
        {
            return Flatpak;
        }

        if( PlatformPaths.getInstance() instanceof AppPaths )
        {
            return InstallationType.Source;
        }

        if( PlatformUtil.isLinux())
        {
            return InstallationType.Deb;
        }

        if( PlatformUtil.isWindows())
        {
            return InstallationType.Msi;
        }

        if( PlatformUtil.isMac())
        {
            return InstallationType.Dmg;
        }

        // Reached only when no known platform matched. With assertions disabled this returns
        // Unknown.
        assert Checks.holds(false);
        return Unknown;
    }

    InstallationType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    private final String label;
}
