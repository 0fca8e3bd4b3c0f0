package unnamed;

/**
 * The root chain's handler of its primary action.
 */
final class PrimaryChainHandler extends ChainActionHandler {
    private static final PrimaryChainHandler INSTANCE = new PrimaryChainHandler();

    private PrimaryChainHandler() {
        super(ActionKind.PRIMARY);
    }

    public static PrimaryChainHandler getInstance() {
        return INSTANCE;
    }
}
