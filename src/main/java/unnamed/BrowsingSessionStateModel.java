package unnamed;

/**
 * The descriptor of the browsing session state a device preset keeps. Name and id are its own.
 */
public class BrowsingSessionStateModel extends ItemDescriptor {
    public static final BrowsingSessionStateModel INSTANCE = new BrowsingSessionStateModel();

    private BrowsingSessionStateModel() {
        super("browsing_session_state_model", 24910);
    }
}
