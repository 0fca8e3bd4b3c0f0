package unnamed;

/**
 * A beat marker as a point of a curve table: a time in beats and the value the table takes there
 * (in a warp table, the content time in seconds). The curve that holds the point places it in its
 * table, after which it knows its index and the next point; until then it stands alone.
 */
public class BeatMarkerPoint implements BeatMarker {
    private double time;
    private double value;
    private double offset;
    private double curve;
    private boolean flagged;
    private boolean locked;
    private boolean pinned;
    private boolean visible = true;
    private int index = -1;
    private Object owner;
    private CurveTable table;
    private BeatMarkerPoint next;
    private NoteHandle handle;

    public BeatMarkerPoint(final double time, final double value) {
        this.time = time;
        this.value = value;
    }

    @Override
    public double getTime() {
        return time;
    }

    @Override
    public double getBeatTime() {
        return time;
    }

    @Override
    public double getStart() {
        return time;
    }

    @Override
    public double getPosition() {
        return time;
    }

    @Override
    public void setPosition(final double position) {
        this.time = position;
    }

    /** The position moved by the given offset. */
    @Override
    public double getPosition(final NumericValue numericValue) {
        return time + numericValue.getNumericValue();
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public void setValue(final double value) {
        this.value = value;
    }

    /** The time in the content the marker ties its beat time to: its value. */
    @Override
    public double getContentTime() {
        return value;
    }

    @Override
    public double getSampleTime() {
        return value;
    }

    @Override
    public double valueFor(final NumericValue numericValue) {
        return value;
    }

    @Override
    public double valueAt(final NumericValue numericValue) {
        return value;
    }

    /** A marker's value is the same at every node, slot and index. */
    @Override
    public double valueAt(final PathConnector node, final int slot, final int index) {
        return value;
    }

    @Override
    public double valueIn(final NumericValue numericValue) {
        return value;
    }

    /** The value of the segment from this point to the next at the given time, linear between the two. */
    @Override
    public double curveValueAt(final double at) {
        if (next == null || at <= time || next.time <= time) {
            return value;
        }
        final double fraction = Math.min(1.0, (at - time) / (next.time - time));
        return value + (next.value - value) * fraction;
    }

    @Override
    public double getCurveEnd() {
        return next != null ? next.time : time;
    }

    @Override
    public double getCurveLength() {
        return getCurveEnd() - time;
    }

    /** The length of the segment this marker starts (up to the next marker). */
    @Override
    public double getLength() {
        return getCurveLength();
    }

    @Override
    public double getOffset() {
        return offset;
    }

    public void setOffset(final double offset) {
        this.offset = offset;
    }

    @Override
    public Double getCurve() {
        return curve;
    }

    public void setCurve(final double curve) {
        this.curve = curve;
    }

    @Override
    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(final boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(final boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    @Override
    public int getIndex() {
        return index;
    }

    /** Places the point on a curve: the curve, its table, the point's index there and the point after it. */
    public void place(final Object owner, final CurveTable table, final int index, final BeatMarkerPoint next) {
        this.owner = owner;
        this.table = table;
        this.index = index;
        this.next = next;
    }

    @Override
    public CurveTable getCurveTable() {
        return table;
    }

    @Override
    public Object getEnvelope() {
        return owner;
    }

    @Override
    public Object getOwner() {
        return owner;
    }

    @Override
    public Object getNext() {
        return next;
    }

    @Override
    public NoteHandle getHandle() {
        return handle;
    }

    public void setHandle(final NoteHandle handle) {
        this.handle = handle;
    }

    /** A point made here is its own original (it is no copy of another). */
    @Override
    public Breakpoint getOriginal() {
        return this;
    }

    @Override
    public void setTime(final double time) {
        this.time = time;
    }

    /** A point has no extent: it ends where it starts. */
    @Override
    public double getEnd() {
        return time;
    }

    @Override
    public double getEndTime() {
        return getEnd();
    }

    @Override
    public Object getBreakpoint() {
        return this;
    }

    /** The table the point lies in. */
    @Override
    public Object getRange() {
        return table;
    }

    @Override
    public double computeValue(final Object lane, final Object grid, final Object item, final int slot, final double range) {
        return value / range;
    }
}
