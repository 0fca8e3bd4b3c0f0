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

    /** The passes made over the range since the session began; a repeated painting adds one. */
    protected int pass;

    /** Whether the session is between begin and end. */
    protected boolean open;

    /** Opens the session over the range from the start for the length, for its first pass. */
    public void begin(final double start, final double length) {
        this.value = start;
        this.value2 = start + length;
        this.pass = 0;
        this.open = true;
    }

    /** Starts another pass over the same range (the painting repeated after the first). */
    public void reset() {
        this.pass++;
    }

    /** Closes the session. */
    public void end() {
        this.open = false;
    }
}
