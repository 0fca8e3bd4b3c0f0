package unnamed;

/**
 * Takes the segments a lane renders and writes their points, placed where the renderer puts them,
 * through an editor: the one given, or the one the edit session writes through.
 */
public class SessionTarget implements SegmentRenderer {
    protected EditSession editSession;

    protected BreakpointEditor breakpointEditor;

    public SessionTarget(EditSession editSession)
    {
        this.editSession = editSession;
        this.breakpointEditor = ((PointEditSession) editSession).getEditor();
    }

    public SessionTarget(BreakpointEditor breakpointEditor)
    {
        this.breakpointEditor = breakpointEditor;
    }

    /** Writes a copy of the point at the given position. */
    private void write(final Breakpoint2 point, final double position) {
        final Breakpoint2 placed = point.copy();
        placed.setPosition(position);
        breakpointEditor.add(placed);
    }

    /** The point's value held from start to end. */
    @Override
    public void fillFlat(final Breakpoint2 point, final double start, final double end) {
        write(point, start);
        write(point, end);
    }

    /** The last point's value held from start to end. */
    @Override
    public void fillLast(final Breakpoint2 point, final double start, final double end) {
        fillFlat(point, start, end);
    }

    /** The part from left to right of the segment between the two points, placed at the position. */
    @Override
    public void fillBetweenClipped(final Breakpoint2 from, final Breakpoint2 to, final double left,
            final double right, final double position) {
        final PointFactory curve = breakpointEditor.getFactory();
        write(from.interpolateTo(to, left, curve), position);
        write(from.interpolateTo(to, right, curve), position + right - left);
    }

    /** The whole segment between the two points, its start placed at the position. */
    @Override
    public void fillBetween(final Breakpoint2 from, final Breakpoint2 to, final double position) {
        write(from, position);
        write(to, position + to.getTime() - from.getTime());
    }
}
