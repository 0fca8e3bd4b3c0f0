package unnamed;

/**
 * The scheme a lane controller answers getColorScheme with when it has none of its own: the
 * default one, a {@link TimeSource} that takes every bound from the context it is asked about.
 */
public final class ColorSchemeRegistry {

    private static final TimeSource DEFAULT = new TimeSource() {
    };

    private ColorSchemeRegistry() {
    }

    public static TimeSource getDefault() {
        return DEFAULT;
    }
}
