/*
 * Lane of a track whose events are found by value or index, or read as an array of times. Lists of
 * them can be scaled or stretched, and length clips are attached or detached.
 */
package unnamed;

import java.util.List;

public interface EventLane extends TrackItem {
    Object eventAt(double value);

    double[] getEventTimes();

    Object getEvent(int index);

    double valueAt(AbstractPlayableClip noteEvent, double value, Object value2);

    PhiIncoming getContext();

    void scaleEvents(List list, double value, double value2, boolean flag);

    /**
     * Unlike scaleEvents, this takes an anchor mode and returns a result object.
     */
    Object stretchEvents(List list, double value, double value2, StretchAnchorMode2 stretchAnchorMode2, boolean flag);

    AutomatedClip getAutomatedClip();

    void detach(LengthedClip lengthedClip, boolean flag);

    void attach(LengthedClip lengthedClip);
}
