package unnamed;

/**
 * A track of a ruler: it shows one content widget, placed along it as its alignment says, and
 * keeps the playhead position the ruler draws over it (NaN while there is none).
 */
public class RulerTrack extends Target {
    private final Target content;
    private final ContentAlignment alignment;
    private double playhead = Double.NaN;
    private int naturalWidth = -1;
    private int assignedWidth = -1;

    protected RulerTrack(final Target content, final ContentAlignment alignment) {
        this.content = content;
        this.alignment = alignment;
        add(content);
    }

    public static RulerTrack create(final Target content, final ContentAlignment alignment) {
        return new RulerTrack(content, alignment);
    }

    /** The track's bounds; its content keeps its width, is placed by the alignment and fills the height. */
    @Override
    public void setBounds(final long x, final long y, final long width, final long height) {
        super.setBounds(x, y, width, height);
        if (content.getWidth() != assignedWidth) {
            naturalWidth = content.getWidth();
        }
        final int contentWidth = naturalWidth > 0 ? Math.min(naturalWidth, (int) width) : (int) width;
        assignedWidth = contentWidth;
        content.setBounds(alignment.offset((int) width, contentWidth), 0, contentWidth, (int) height);
    }

    public double getPlayhead() {
        return playhead;
    }

    public void setPlayhead(final double playhead) {
        this.playhead = playhead;
        changed("playhead");
    }

    /** The playhead position, as a property that values bind to. */
    public KeyHandle playheadProperty() {
        return new PropertyHandle("playhead", this::getPlayhead,
            value -> setPlayhead(value == null ? Double.NaN : ((Number) value).doubleValue()));
    }
}
