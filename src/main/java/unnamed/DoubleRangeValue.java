package unnamed;

public interface DoubleRangeValue extends BoundedValue {
    double getStart();

    double getLength();

    double getEnd();

    double getDuration();

    double getMin();

    double getMax();

    boolean isEnabled();

    boolean isActive();

    Object getOwner();

    double getTime();

    void setSpan(double value);

    void setEnabled(boolean flag);

    void limitTo(double maximum);

    void setLength(double length);

    void setStart(double start);

    void setEnd(double end);

    double getOffset();

    /** Sets the offset {@link #getOffset()} gives. */
    void setOffset(double offset);

    /**
     * Moves the start of the range to the time, keeping its end where it is.
     */
    default void setLoopStart(final Double start) {
        final double end = getEnd();
        setStart(start);
        setLength(end - start);
    }

    /**
     * Moves the end of the range to the time, keeping its start.
     */
    default void setLoopEnd(final Double end) {
        setLength(end - getStart());
    }
}
