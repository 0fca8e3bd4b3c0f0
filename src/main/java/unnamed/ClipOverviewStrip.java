package unnamed;

/**
 * The overview strip of a track group header that shows the clips of a clip source, drawn in the
 * track style the header's theme gives it.
 */
public class ClipOverviewStrip extends Target {
    private final ClipSource source;
    private Object style;

    public static ClipOverviewStrip create(final ClipSource source) {
        return new ClipOverviewStrip(source);
    }

    protected ClipOverviewStrip(final ClipSource source) {
        this.source = source;
    }

    public ClipSource getSource() {
        return source;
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
