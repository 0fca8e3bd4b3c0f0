package unnamed;

/**
 * The display profile for a small display.
 */
public final class SmallDisplayProfile extends Profile {
    private SmallDisplayProfile() {
    }

    public static SmallDisplayProfile create() {
        return new SmallDisplayProfile();
    }
}
