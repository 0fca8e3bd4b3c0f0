package unnamed;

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
}
