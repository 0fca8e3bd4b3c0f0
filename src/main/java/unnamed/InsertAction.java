package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

public class InsertAction {
    protected double value;

    protected double value2;

    protected AutomationLane2 automationLane2;

    protected CurveShape curveShape;

    protected TrackClipboardItem trackClipboardItem;

    protected TrackHeaderInsertionPoint trackHeaderInsertionPoint;

    protected int index;

    protected Breakpoint2 point;

    public InsertAction(double value, double value2, AutomationLane2 automationLane2, CurveShape curveShape)
    {
        this.value = value;
        this.value2 = value2;
        this.automationLane2 = automationLane2;
        this.curveShape = curveShape;
        // The lane reading: a point goes in at the clicked time, on the lane's curve there.
        this.point = automationLane2.createEvent(value, automationLane2.valueAt(value, true), 0,
                                                 AutomationTypeRef.ABSOLUTE);
        automationLane2.insertEventAt(point, automationLane2.findIndexAtOrBefore(value, true), curveShape);
    }

    public InsertAction(TrackClipboardItem trackClipboardItem, TrackHeaderInsertionPoint trackHeaderInsertionPoint, int index)
    {
        this.trackClipboardItem = trackClipboardItem;
        this.trackHeaderInsertionPoint = trackHeaderInsertionPoint;
        this.index = index;
    }

    /** The curve the lane reading inserts its point into. */
    public CurveShape getCurve()
    {
        return curveShape;
    }

    /** The point the lane reading inserted. */
    public Breakpoint2 getPoint()
    {
        return point;
    }

    /** Moves the inserted point to the mouse's time; the click and the screen y are kept. */
    public void drag(final double clickValue, final double screenY, final double mouseTime)
    {
        this.value = clickValue;
        this.value2 = screenY;
        point.setTime(mouseTime);
        automationLane2.onEventChanged(point);
    }

    /** Takes the inserted point out of the lane again. */
    public void cancel()
    {
        automationLane2.removeEvent(point, true);
    }

    public TrackClipboardItem getItem()
    {
        return trackClipboardItem;
    }

    public TrackHeaderInsertionPoint getInsertionPoint()
    {
        return trackHeaderInsertionPoint;
    }

    public int getIndex()
    {
        return index;
    }

    /** The document the track header reading inserts into: the one of the point's track group. */
    public TimelineEditor getDocument()
    {
        final TrackGroup2 group = trackHeaderInsertionPoint.getTrackGroup();
        return group != null ? group.getDocument() : null;
    }

    /**
     * Inserts the clipboard item at the point, the index standing for the insertion's modifiers
     * (no copy bit: the tracks move); the callback (may be null) is told the item.
     */
    public void execute(final Action callback)
    {
        getDocument().insert(getItem(), getInsertionPoint(), getIndex());
        if (callback != null)
        {
            callback.invoke(getItem());
        }
    }

}
