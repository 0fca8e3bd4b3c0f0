package unnamed;

/**
 * The options a timeline makes its clips with.
 */
public final class ClipOptionsFactory {
    /** The options of a clip made with none asked for. */
    public static final ClipOptions DEFAULT = new ClipOptions() {
    };

    private ClipOptionsFactory() {
    }
}
