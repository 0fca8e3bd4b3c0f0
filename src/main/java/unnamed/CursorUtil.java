package unnamed;

/**
 * Checks on a track cursor that the widgets built over it make.
 */
public class CursorUtil {
    private CursorUtil() {
    }

    /**
     * Whether the cursor's track can show a timeline: it has a lane track to lay one out on. Only
     * then is a time-source row stacked above its lanes.
     */
    public static boolean supportsTimeline(final Cursor2 cursor) {
        return cursor.getLaneTrack() != null;
    }
}
