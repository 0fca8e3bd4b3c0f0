package unnamed;

public interface ClipState {
    RangeParams getLoopParams();

    void addStateListener(ParameterValue parameterValue);

    Object getStartParam();

    Object getEndParam();

    void removeStateListener(ParameterValue parameterValue);

    boolean isLooped();
}
