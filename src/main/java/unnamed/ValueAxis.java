package unnamed;

/**
 * A widget that lays values out along an axis (a ruler of values, a pitch axis).
 */
public interface ValueAxis {
}
