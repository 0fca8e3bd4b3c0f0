package unnamed;

public class BreakpointSink {
    protected BreakpointEditor breakpointEditor;

    public BreakpointSink(BreakpointEditor breakpointEditor)
    {
        this.breakpointEditor = breakpointEditor;
    }

    // AA-TODO void close()

    // AA-TODO PointFactory getFactory()

    // AA-TODO void insert(Breakpoint2 eventP, boolean force)

    // AA-TODO void finish()
}
