package unnamed;

/**
 * A range as clips, loops, automation and the timeline read it: its start, duration and end, its
 * loop part and on/off state, its value bounds, and listeners on its changes.
 */
public interface RangeBase {
    double getStart();

    void setStart(double start);

    double getDuration();

    double getEnd();

    void setEnd(double end);

    /**
     * Moves the end by the given amount, keeping the start.
     */
    void extendEnd(double amount);

    double getSpan();

    double getOffset();

    double getValue();

    double getStartTick();

    double getEndTick();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isLoopEnabled();

    double getLoopStart();

    double getLoopLength();

    double getMin();

    double getMax();

    double getMaxDisplay();

    double getStep();

    double getMinimum();

    double getMaximum();

    double getShape();

    boolean isVisible();

    Object getOwner();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    void addLoopListener(ParameterValue listener);

    void removeLoopListener(ParameterValue listener);
}
