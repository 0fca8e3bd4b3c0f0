package unnamed;

/**
 * Marker interface that adds no members to RangeBase.
 */
public interface RangeParams extends RangeBase
{
}
