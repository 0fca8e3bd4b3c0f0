package unnamed;

/**
 * Takes the breakpoints that a copy or a write hands on, with the factory that makes them, and is
 * finished after the last one. BreakpointEditor is one; a sink made around an editor hands
 * everything on to it.
 */
public class BreakpointSink implements BatchEdit {
    protected BreakpointEditor breakpointEditor;

    protected BreakpointSink()
    {
    }

    public BreakpointSink(BreakpointEditor breakpointEditor)
    {
        this.breakpointEditor = breakpointEditor;
    }

    public PointFactory getFactory()
    {
        return breakpointEditor.getFactory();
    }

    public void insert(final Breakpoint2 breakpoint, final boolean force)
    {
        breakpointEditor.insert(breakpoint, force);
    }

    /** Takes the point as a plain write: one that changes nothing may be held back (insert, unforced). */
    public void add(final Breakpoint2 breakpoint)
    {
        insert(breakpoint, false);
    }

    public void finish()
    {
        breakpointEditor.finish();
    }
}
