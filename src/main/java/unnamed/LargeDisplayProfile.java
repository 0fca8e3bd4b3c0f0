package unnamed;

/**
 * The display profile for a large display.
 */
public final class LargeDisplayProfile extends Profile {
    private LargeDisplayProfile() {
    }

    public static LargeDisplayProfile create() {
        return new LargeDisplayProfile();
    }
}
