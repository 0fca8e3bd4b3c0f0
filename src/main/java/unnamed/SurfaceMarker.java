package unnamed;

import java.util.List;

/**
 * A surface whose events lie on a time line of their own: a time of the track is converted to
 * the surface's time, and the event at a time is looked up.
 */
public interface SurfaceMarker extends SurfaceBase
{
    /** The surface's time for the given time. */
    double getTimeOf(double time);

    /** The event at the surface's time, in the unit when one is given. */
    TimedItem findAt(double time, Unit2 unit);

    /** The markers an insertion at the time would add, for a preview, snapped as given, in the loop iteration. */
    List collectPreviewMarkers(double time, DragPoint snapMode, boolean clipContentMode, int loopIteration);

    /** Starts an edit that inserts a marker at the time, snapped as given, in the loop iteration. */
    void beginInsertion(double time, DragPoint snapMode, boolean clipContentMode, int loopIteration);
}
