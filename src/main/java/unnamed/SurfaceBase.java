package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A timeline of events on a surface: its items by time and by value, positions, and an edit that
 * moves, commits or cancels.
 */
public interface SurfaceBase
{
    int size();

    List getEvents();

    Collection<TimedItem> getItemsByTime();

    Collection<TimedItem> getItemsByValue();

    double positionOf(double time);

    TimedItem itemAt(double position, TimedEvent event);

    double toSampleTime(double time);

    void moveEditTo(double time);

    void commitEdit();

    void cancelEdit();

    TrackInterface getTrackInterface();
}
