package unnamed;

public class PaintState {
    protected ClipRenderListener clipRenderListener;

    protected LaneView laneView;

    protected double value;

    protected double value2;

    protected boolean flag;

    protected ValueFormatter valueFormatter;

    protected Filter filter;

    public PaintState(ClipRenderListener clipRenderListener, LaneView laneView, double value, double value2, boolean flag, ValueFormatter valueFormatter, Filter filter)
    {
        this.clipRenderListener = clipRenderListener;
        this.laneView = laneView;
        this.value = value;
        this.value2 = value2;
        this.flag = flag;
        this.valueFormatter = valueFormatter;
        this.filter = filter;
    }

    /** The passes made over the lanes; a repeated painting adds one. */
    protected int pass;

    /** The items painted so far, those the state's filter accepts. */
    protected final java.util.List<Object> items = new java.util.ArrayList<>();

    /** Paints the item when the state's filter accepts it. */
    public void add(Object item) {
        if (filter.accepts(item)) {
            items.add(item);
        }
    }

    /** Starts another pass over the same lanes (the painting repeated after the first). */
    public void reset() {
        this.pass++;
    }

}
