package unnamed;

/** Lets a lane's items join the painted elements while the paint sink paints regions. */
public class LaneFilter implements Filter {
    protected PaintSink paintSink;

    public LaneFilter(PaintSink paintSink)
    {
        this.paintSink = paintSink;
    }

    /** True while the paint sink paints regions. */
    @Override
    public boolean accepts(Object o)
    {
        return this.paintSink.hasRegions();
    }
}
