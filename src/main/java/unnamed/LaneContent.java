package unnamed;

/**
 * Content of a lane in a clip editor: its events and their curve, the value mode, whether it
 * plays reversed, its source and the device whose lane view shows it.
 */
public interface LaneContent {

    EventCurve getCurve();
    LaneDevice getDevice();
    EventList getEvents();
    ParameterType getMode();
    Object getSource();
    boolean isReversed();

    /** The handle of the content's transposition, whose points are pitches; null when it has none. */
    TransposeHandle getTransposeHandle();
}
