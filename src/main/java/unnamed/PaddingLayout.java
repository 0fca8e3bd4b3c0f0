package unnamed;

/**
 * The size policy of a widget that takes the room of its content and its padding, and grows no
 * further.
 */
public final class PaddingLayout {
    /** The policy, a parameter key as the other size policies are. */
    public static final SizePolicy PADDING = new ParamKey(54600L);

    private PaddingLayout() {
    }

    public static SizePolicy padding() {
        return PADDING;
    }
}
