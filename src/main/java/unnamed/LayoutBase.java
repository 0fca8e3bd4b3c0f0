package unnamed;

/**
 * Base of an object that is laid out over time: the unit its times are in, the range from start to
 * end and the position that the last layout gave it. {@link #layout} turns a point and a shape into
 * these; {@link #refreshLayout()} runs it again at the point and shape last laid out with.
 */
public abstract class LayoutBase {
    private BeatUnit unit;
    private double start;
    private double end;
    private Point2 position;
    private double layoutX;
    private double layoutY;
    private CurveShape layoutShape;
    private boolean initialized;

    protected LayoutBase() {
    }

    public BeatUnit getUnit() {
        return unit;
    }

    protected void setUnit(final BeatUnit unit) {
        this.unit = unit;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    protected void setRange(final double start, final double end) {
        this.start = start;
        this.end = end;
    }

    public Point2 getPosition() {
        return position;
    }

    protected void setPosition(final Point2 position) {
        this.position = position;
    }

    /** Lays the object out at the point with the shape, and keeps them for {@link #refreshLayout()}. */
    public void layoutAt(final double x, final double y, final CurveShape shape) {
        this.layoutX = x;
        this.layoutY = y;
        this.layoutShape = shape;
        layout(x, y, shape);
    }

    /** Lays the object out again at the point and with the shape it was last laid out with. */
    public void refreshLayout() {
        layout(layoutX, layoutY, layoutShape);
    }

    protected abstract void layout(double x, double y, CurveShape shape);

    /** Ends the construction that a create method began. */
    protected void onCreated() {
        this.initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
