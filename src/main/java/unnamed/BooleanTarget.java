package unnamed;

/**
 * A cell that holds one widget and says whether the widget is stretched to the cell's width and
 * to its height.
 */
public class BooleanTarget extends BooleanPropertyHost {
    private boolean stretchHorizontally;
    private boolean stretchVertically;
    private TrackItemRef ref;

    public BooleanTarget() {
    }

    public static BooleanTarget create(final Target content, final boolean stretchHorizontally, final boolean stretchVertically) {
        final BooleanTarget cell = new BooleanTarget();
        cell.setContent(content);
        cell.setStretch(stretchHorizontally, stretchVertically);
        return cell;
    }

    public static BooleanTarget wrap(final Target content, final boolean stretchHorizontally, final boolean stretchVertically) {
        return create(content, stretchHorizontally, stretchVertically);
    }

    public static BooleanTarget of(final Target content, final boolean stretchHorizontally, final boolean stretchVertically) {
        return create(content, stretchHorizontally, stretchVertically);
    }

    public static BooleanTarget stretch(final Target content, final boolean stretchHorizontally, final boolean stretchVertically) {
        return create(content, stretchHorizontally, stretchVertically);
    }

    /**
     * An empty cell that fills its space; content is put in later.
     */
    public static BooleanTarget createDefault() {
        return create(null, true, true);
    }

    public void setStretch(final boolean horizontally, final boolean vertically) {
        this.stretchHorizontally = horizontally;
        this.stretchVertically = vertically;
        invalidateLayout();
    }

    public boolean isStretchHorizontally() {
        return stretchHorizontally;
    }

    public boolean isStretchVertically() {
        return stretchVertically;
    }

    /** The item reference, typed as the caller reads it (a timeline node: its time position). */
    @SuppressWarnings("unchecked")
    public <R> R getRef() {
        return (R) ref;
    }

    /**
     * The item the cell's content shows, used for its style.
     */
    public void setRef(final TrackItemRef ref) {
        this.ref = ref;
        setStyle(ref);
    }
}
