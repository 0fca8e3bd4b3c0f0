package unnamed;

/**
 * The layout a widget or layer group takes by default: the shared size rule that reads start, end
 * and length straight from the context, which is {@link PositionExtractor}'s.
 */
public final class DefaultLayout {
    private DefaultLayout() {
    }

    public static PositionExtractor getInstance() {
        return PositionExtractor.getInstance();
    }
}
