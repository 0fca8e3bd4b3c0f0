package unnamed;

public class LaneFilter {
    protected PaintSink paintSink;

    public LaneFilter(PaintSink paintSink)
    {
        this.paintSink = paintSink;
    }
}
