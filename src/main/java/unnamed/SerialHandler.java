package unnamed;

/**
 * Base of the serial property handlers; it declares nothing itself.
 */
public interface SerialHandler
{
}
