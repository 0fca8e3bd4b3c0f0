package unnamed;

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

    public InsertAction(double value, double value2, AutomationLane2 automationLane2, CurveShape curveShape)
    {
        this.value = value;
        this.value2 = value2;
        this.automationLane2 = automationLane2;
        this.curveShape = curveShape;
    }

    public InsertAction(TrackClipboardItem trackClipboardItem, TrackHeaderInsertionPoint trackHeaderInsertionPoint, int index)
    {
        this.trackClipboardItem = trackClipboardItem;
        this.trackHeaderInsertionPoint = trackHeaderInsertionPoint;
        this.index = index;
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

}
