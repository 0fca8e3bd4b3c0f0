package unnamed;

/**
 * How the times of automation points are given; ABSOLUTE points carry times on the lane's own
 * time line.
 */
public enum AutomationTimeMode {
    ABSOLUTE
}
