package unnamed;

/**
 * Visitor over the events of a clip's content (RangeMeasurer is one): it says whether it takes
 * selectable events and drops, and is told of each event added, removed or moved.
 */
public interface EventVisitor {

    boolean isSelectable();

    boolean acceptsDrop(ParameterResult cursor, PathConnector connector);

    void onEventAdded(double time, double clipTime, Envelope5 path, EventGroup point, CursorControl event,
                      PathConnector connector, boolean selected);

    void onEventRemoved(double time, double clipTime, Envelope5 path, EventGroup point, CursorControl event,
                        PathConnector connector, boolean selected);

    void onEventMoved(Breakpoint breakpoint, EventGroup point, CursorControl event, PathConnector connector,
                      double time, int row, double x, double value, boolean selected);
}
