package unnamed;

/**
 * The settings of a polyphonic scope display: whether its axes are swapped, the guides it draws
 * and the time window (in milliseconds) its history covers.
 */
public interface Tag extends Marker
{
    boolean isSwapAxes();

    boolean hasHorizontalGuide();

    boolean hasVerticalGuide();

    boolean hasTimeWindow();

    int getTimeWindow();

    /** The state holder whose values the display shows (a value grid, or none). */
    DeviceStateHolder getStateHolder();
}
