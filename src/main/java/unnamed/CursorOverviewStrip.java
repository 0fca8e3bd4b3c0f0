package unnamed;

/**
 * The overview strip of a track group header that follows a track cursor, drawn in the track style
 * the header's theme gives it.
 */
public class CursorOverviewStrip extends Target {
    private final Cursor2 cursor;
    private Object style;

    public static CursorOverviewStrip create(final Cursor2 cursor) {
        return new CursorOverviewStrip(cursor);
    }

    protected CursorOverviewStrip(final Cursor2 cursor) {
        this.cursor = cursor;
    }

    public Cursor2 getCursor() {
        return cursor;
    }

    public Object getStyle() {
        return style;
    }

    /** Takes the track style (a theme change restyles the strip) and draws the strip anew. */
    public void applyStyle(final Object style) {
        this.style = style;
        invalidate();
    }
}
