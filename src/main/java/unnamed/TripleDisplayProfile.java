package unnamed;

/**
 * The display profile for three displays.
 */
public final class TripleDisplayProfile extends Profile {
    private TripleDisplayProfile() {
    }

    public static TripleDisplayProfile create() {
        return new TripleDisplayProfile();
    }
}
