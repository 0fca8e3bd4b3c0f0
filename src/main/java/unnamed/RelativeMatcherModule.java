package unnamed;

/**
 * The code module of the relative matcher functions a relative control binds: one for three-byte
 * and one for two-byte messages. There is one module; its functions are its elements.
 */
public final class RelativeMatcherModule implements CodeModule {
    private static final RelativeMatcherModule INSTANCE = new RelativeMatcherModule();

    private final ThreeIndexMatcherFunction pairFormatFunction = new ThreeIndexMatcherFunction();
    private final TwoIndexMatcherFunction twoIndexMatcherFunction = new TwoIndexMatcherFunction();

    private RelativeMatcherModule() {
        pairFormatFunction.owner = this;
        twoIndexMatcherFunction.owner = this;
    }

    public static RelativeMatcherModule getInstance() {
        return INSTANCE;
    }

    @Override
    public String getName() {
        return "relativeMatcher";
    }

    /** The function of messages whose data bytes come as a pair. */
    public ThreeIndexMatcherFunction getPairFormatFunction() {
        return pairFormatFunction;
    }

    public TwoIndexMatcherFunction getTwoIndexMatcherFunction() {
        return twoIndexMatcherFunction;
    }
}
