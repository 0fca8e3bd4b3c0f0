/*
 * A curve segment over a fixed set of notes that hands its edits to ArrangerNoteEdits and adds
 * boundary points where an audio event's play range cuts the curve. The notes are held in a
 * PointList, which supplies the items, the selection set and the points for each source, and
 * marker editing is never supported.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public class BoundaryCurve extends CurveSegment
{
    private final PointList segments;

    @SuppressWarnings("NumericCastThatLosesPrecision")
    public BoundaryCurve(
        final Project2 project2,
        final List notes,
        final BeatMarker marker,
        final double start,
        final double end,
        final boolean reverse)
    {
        super(project2, marker, -1.0, start, end, reverse);
        this.segments = new PointList(notes);
    }

    @Override
    protected void buildSegment(
        final Project2 project2,
        final List points,
        final BeatMarker marker,
        final double start,
        final double end,
        final double sources,
        final PointList segments,
        final boolean targets)
    {
        ArrangerNoteEdits.applyMarkerEdit(project2, points, marker, start, end, sources, segments, targets, this);
    }

    /** The notes the curve was built over, as passed. */
    @Override
    public List getItems()
    {
        return this.segments.points;
    }

    @Override
    public Set getSelection()
    {
        return this.segments.asSet();
    }

    @Override
    protected boolean isSupported(final BeatMarker marker)
    {
        return false;
    }

    @Override
    protected void addBoundaryPoints(final CurveSource2 source, final List list)
    {
        final AudioEvent event = (AudioEvent) source.getEvent();

        if (event == null) {
            return;
        }

        final List segments = this.getSelectedPoints();
        final double start = event.getPlayStart();
        final double end = event.getPlayLength();
        // The end position is the play start plus the play length; for example a start of 2.0 and
        // a length of 3.0 give 5.0.
        final double duration = end + start;
        final CurveTable table = source.getCurveTable();
        final Breakpoint3 startPoint = table.getPointBefore(start);
        final Breakpoint3 endPoint = table.getPointAfter(duration);

        this.prepare();

        // A point is added at the start only when the table has no point exactly there and the
        // point before it is among the selected points; the value comes from the table, so the new
        // point sits on the existing curve.
        if ((table.getPointAt(start) == null) && (startPoint != null) && segments.contains(startPoint)) {
            list.add(Point2.create(start, table.getValueAt(start)));
        }

        if ((table.getPointAt(duration) == null) && (endPoint != null) && segments.contains(endPoint)) {
            list.add(Point2.create(duration, table.getValueAt(duration)));
        }
    }

    @Override
    protected List getPoints(final CurveSource2 source2)
    {
        return this.segments.getPoints(source2);
    }
}
