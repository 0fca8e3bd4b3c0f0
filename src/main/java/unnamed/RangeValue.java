package unnamed;

/**
 * One end, lower or upper, of a range shown on a timeline.
 */
public interface RangeValue {
}
