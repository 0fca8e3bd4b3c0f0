package unnamed;

public interface CurveRef {
    double getTime();

    Object getBreakpoint();

    double getEndTime();

    double getPosition();

    Object getRange();

    double getEnd();

    double getStart();

    void setTime(double time);

    void setPosition(double position);

    /** Moves the item so that it starts at the position. */
    default void moveTo(final double position) {
        setPosition(position);
    }

    /**
     * Whether the item has an end of its own (a NumericSource, as EventListUtils.findEventCovering
     * tells them apart), so that a range test takes its end into account.
     */
    default boolean isEndBased() {
        return this instanceof NumericSource;
    }
}
