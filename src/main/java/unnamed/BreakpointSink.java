package unnamed;

public class BreakpointSink {
    protected BreakpointEditor breakpointEditor;

    public BreakpointSink(BreakpointEditor breakpointEditor)
    {
        this.breakpointEditor = breakpointEditor;
    }

}
