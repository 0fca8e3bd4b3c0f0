package unnamed;

/**
 * Base of the send source type; it declares nothing itself.
 */
public interface SendSourceBase
{
}
