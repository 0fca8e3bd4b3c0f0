package unnamed;

/**
 * Base of the result holders; it declares nothing itself.
 */
public interface EngineParameters
{
}
