package unnamed;

/**
 * Size rule that fills the space the layout gives: the rule FlexiblePolicy is, as the channel
 * strip's widgets name it.
 */
public final class FillSize {
    private FillSize() {
    }

    public static TimeSource create() {
        return FlexiblePolicy.instance();
    }
}
