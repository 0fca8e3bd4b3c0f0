package unnamed;

/**
 * The descriptor of an oscillator's browsing session state (field browsing_session_state). Name and id are its own.
 */
public class BrowsingSessionKind extends ItemDescriptor {
    public static final BrowsingSessionKind INSTANCE = new BrowsingSessionKind();

    private BrowsingSessionKind() {
        super("browsing_session_kind", 24684);
    }
}
