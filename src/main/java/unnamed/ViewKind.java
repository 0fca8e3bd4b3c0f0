package unnamed;

/**
 * The kinds of device view a built-in device type makes (BassDeviceType's views are of the bass
 * kind); each tells whether its view shows a built-in device.
 */
public enum ViewKind {
    BASS(true);

    private final boolean builtIn;

    ViewKind(final boolean builtIn) {
        this.builtIn = builtIn;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }
}
