package unnamed;

/**
 * Marker interface that adds no members to RangeBase; a clip's range read as a {@link DoubleRangeValue}.
 */
public interface RangeParams extends RangeBase, DoubleRangeValue
{
}
