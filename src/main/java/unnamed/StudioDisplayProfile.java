package unnamed;

/**
 * The display profile for a studio display.
 */
public final class StudioDisplayProfile extends Profile {
    private StudioDisplayProfile() {
    }

    public static StudioDisplayProfile create() {
        return new StudioDisplayProfile();
    }
}
