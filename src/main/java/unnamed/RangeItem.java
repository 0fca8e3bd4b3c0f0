package unnamed;

/**
 * An item of a range lane.
 */
public interface RangeItem {
}
