package unnamed;

/**
 * The settings of a polyphonic scope display: whether its axes are swapped, the guides it draws
 * and the time window (in milliseconds) its history covers. It is the model node of the panel item
 * that shows the display (PolyphonicPanelItem).
 */
public interface Tag extends Marker, com.drarovan.ramona.core.ModelNode
{
    boolean isSwapAxes();

    boolean hasHorizontalGuide();

    boolean hasVerticalGuide();

    boolean hasTimeWindow();

    int getTimeWindow();

    /** The range of the values the display shows along its x axis. */
    com.drarovan.base.geom.DoubleRange getXRange();

    /** The range of the values the display shows along its y axis. */
    com.drarovan.base.geom.DoubleRange getYRange();

    /** The curve the display's axis of the given orientation is drawn with. */
    CurveType getCurveType(com.drarovan.base.geom.Orientation orientation);

    /** The state holder whose values the display shows (a value grid, or none). */
    DeviceStateHolder getStateHolder();
}
