package unnamed;

/**
 * Base of the root marker type; it declares nothing itself.
 */
public interface RootType
{
}
