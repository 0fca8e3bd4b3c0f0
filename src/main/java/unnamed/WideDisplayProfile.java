package unnamed;

/**
 * The display profile for a wide display.
 */
public final class WideDisplayProfile extends Profile {
    private WideDisplayProfile() {
    }

    public static WideDisplayProfile create() {
        return new WideDisplayProfile();
    }
}
