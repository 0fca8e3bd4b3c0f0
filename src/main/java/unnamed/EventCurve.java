package unnamed;

import java.util.List;

/**
 * The event points of a lane as a curve: counts, ranges and selection of its items, and the
 * conversion between the lane's local time and global time.
 */
public interface EventCurve extends SurfaceMarker {

    int getCount();
    List getItems();
    List getItemsBetween(double startTime, double endTime);
    List getSelectedRefs();
    int indexOf(TimedItem item);
    void remove(TimedItem item);
    void setValue(double markerTime);
    double toGlobal(double time);
    double toLocal(double fromTime);
}
