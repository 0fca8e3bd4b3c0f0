package unnamed;

/**
 * Lane source base. Extended by with. Also used by ClipLaneSource, LaneSource. A lane source
 * tells the views made from it its display flags and whether a lane's content may be shown; a
 * painter paints a lane's points through it.
 */
public interface LaneSourceBase extends ContextPaintSink {
    boolean isSelected();

    boolean isFlagged();

    boolean isHighlighted();

    boolean isDimmed();

    boolean isOutlined();

    boolean isCompact();

    boolean isFilled();

    boolean isEnabled();

    boolean isLocked();

    boolean isHidden();

    boolean isSkipped();

    /** Whether a lane without points may be left unpainted. */
    boolean isEmptyAllowed();

    /** Whether the lane's content is shown through the connector. */
    boolean accepts(ParameterResult lane, PathConnector connector);

    /** Paints the lane's content between the two beats (a region's span, or a gap between regions). */
    void paintSpan(double startBeat, double endBeat, ParameterResult lane, AutomationStore store, CursorControl cursor,
            PathConnector connector, boolean detailed);

    /** Paints what is drawn over the lane's content between the two beats, once the span is painted. */
    void paintOverlay(double startBeat, double endBeat, ParameterResult lane, AutomationStore store, CursorControl cursor,
            PathConnector connector, boolean detailed);

    /** Paints one breakpoint of a region at its lane position, clipped to the bounds. */
    void paintBreakpoint(Breakpoint breakpoint, AutomationStore store, CursorControl cursor, PathConnector connector,
            double position, int rowHeight, double lowerBound, double upperBound, boolean detailed);
}
