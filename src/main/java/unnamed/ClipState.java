package unnamed;

/**
 * The state of a launcher clip that its lane shows: the loop range, whether it loops, and the start
 * and end parameters, whose changes the lane listens to.
 */
public interface ClipState {
    RangeParams getLoopParams();

    void addStateListener(ParameterValue parameterValue);

    DoubleParameter getStartParam();

    DoubleParameter getEndParam();

    void removeStateListener(ParameterValue parameterValue);

    boolean isLooped();
}
