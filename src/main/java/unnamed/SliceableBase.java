package unnamed;

/**
 * Base of the sliceable type; it declares nothing itself.
 */
public interface SliceableBase
{
}
