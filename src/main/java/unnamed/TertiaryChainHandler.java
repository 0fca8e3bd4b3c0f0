package unnamed;

/**
 * The root chain's handler of its timed action.
 */
final class TertiaryChainHandler extends ChainActionHandler {
    private static final TertiaryChainHandler INSTANCE = new TertiaryChainHandler();

    private TertiaryChainHandler() {
        super(ActionKind.TIMED);
    }

    public static TertiaryChainHandler getInstance() {
        return INSTANCE;
    }
}
