package unnamed;

public class PaintSession {
    protected ClipRenderListener clipRenderListener;

    protected ValueFormatter valueFormatter;

    protected PathConnector pathConnector;

    protected Cursor2 cursor2;

    protected boolean flag;

    protected Filter filter;

    protected double value;

    protected double value2;

    public PaintSession(ClipRenderListener clipRenderListener, ValueFormatter valueFormatter, PathConnector pathConnector, Cursor2 cursor2, boolean flag, Filter filter, double value, double value2)
    {
        this.clipRenderListener = clipRenderListener;
        this.valueFormatter = valueFormatter;
        this.pathConnector = pathConnector;
        this.cursor2 = cursor2;
        this.flag = flag;
        this.filter = filter;
        this.value = value;
        this.value2 = value2;
    }

}
