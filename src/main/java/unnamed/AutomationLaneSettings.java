package unnamed;

/**
 * The view settings of an automation lane: whether it is shown expanded, and how the times of its
 * points are given.
 */
public class AutomationLaneSettings {
    private boolean expanded;

    private AutomationTimeMode timeMode = AutomationTimeMode.ABSOLUTE;

    private AutomationTypeRef defaultType = AutomationTypeRef.ABSOLUTE;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }

    public AutomationTimeMode getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(final AutomationTimeMode timeMode) {
        this.timeMode = timeMode;
    }

    /** The automation type new points of the lane take. */
    public AutomationTypeRef getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(final AutomationTypeRef defaultType) {
        this.defaultType = defaultType;
    }
}
