package unnamed;

/**
 * The display profile for a tablet.
 */
public final class TabletProfile extends Profile {
    private TabletProfile() {
    }

    public static TabletProfile create() {
        return new TabletProfile();
    }
}
