package unnamed;

/**
 * Base of the sized type; it declares nothing itself.
 */
public interface SizeProvider
{
}
