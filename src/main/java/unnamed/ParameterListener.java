package unnamed;

/**
 * Root of the view marker types. It has no members; ViewMarker builds on it.
 */
public interface ParameterListener
{
}
