package unnamed;

/**
 * Base of the scrollable type; it declares nothing itself.
 */
public interface Navigable
{
}
