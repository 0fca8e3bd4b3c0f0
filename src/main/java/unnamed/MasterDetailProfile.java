package unnamed;

/**
 * The display profile for the master and detail layout.
 */
public final class MasterDetailProfile extends Profile {
    private MasterDetailProfile() {
    }

    public static MasterDetailProfile create() {
        return new MasterDetailProfile();
    }
}
