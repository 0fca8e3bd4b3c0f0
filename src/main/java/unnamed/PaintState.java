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

}
