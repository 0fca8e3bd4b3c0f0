package unnamed;

/**
 * The automation of one parameter as a lane finds it: its points and their view data, its start
 * and end values, the property that turns reading it on, and the lane that shows it. Listeners
 * hear of its changes.
 */
public interface AutomationSource {
    ParameterSpec getParameterSpec();

    ViewMetadata getViewMetadata();

    /**
     * Whether the automation carries points of its own.
     */
    boolean hasSource();

    /**
     * The automation's own points.
     */
    Object getSource();

    Object getReadProperty();

    double getStartValue();

    double getEndValue();

    AutomationLane getLane();

    void addListener(EventHandler listener);

    void removeListener(EventHandler listener);
}
