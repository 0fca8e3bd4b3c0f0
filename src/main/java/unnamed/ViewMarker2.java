package unnamed;

/**
 * Marker type with no members of its own.
 */
public interface ViewMarker2 extends ViewBase
{
}
