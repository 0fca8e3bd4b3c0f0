package unnamed;

/**
 * The style events of a grid are drawn in, with the time map their durations are measured on.
 */
public interface EventStyle {
    TimeMap getTimeMap();
}
