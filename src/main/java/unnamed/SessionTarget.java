package unnamed;

public class SessionTarget {
    protected EditSession editSession;

    protected BreakpointEditor breakpointEditor;

    public SessionTarget(EditSession editSession)
    {
        this.editSession = editSession;
    }

    public SessionTarget(BreakpointEditor breakpointEditor)
    {
        this.breakpointEditor = breakpointEditor;
    }
}
