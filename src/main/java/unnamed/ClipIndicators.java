package unnamed;

/**
 * The indicators a playing clip shows (AutomatedClip sets one while it plays): each names the clip
 * by its identity.
 */
public final class ClipIndicators {
    private ClipIndicators() {
    }

    /** An indicator for the clip of the identity. */
    public static ClipIndicator forId(final int id) {
        return new IdIndicator(id);
    }

    /** An indicator naming the clip by its identity. */
    private record IdIndicator(int id) implements ClipIndicator {
    }
}
