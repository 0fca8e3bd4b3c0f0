package unnamed;

/**
 * The root chain's handler of its secondary action.
 */
final class SecondaryChainHandler extends ChainActionHandler {
    private static final SecondaryChainHandler INSTANCE = new SecondaryChainHandler();

    private SecondaryChainHandler() {
        super(ActionKind.SECONDARY);
    }

    public static SecondaryChainHandler getInstance() {
        return INSTANCE;
    }
}
