package unnamed;

/**
 * Owner of a page's press and release listeners.
 */
public interface PageTargetOwner {

    void addPressListener(ParameterValue parameterValue);
    void addReleaseListener(ParameterValue parameterValue);
    void removePressListener(ParameterValue parameterValue);
    void removeReleaseListener(ParameterValue parameterValue);
}
