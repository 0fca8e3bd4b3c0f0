package unnamed;

/**
 * Marker interface with no members beyond ValueSourceBase, kept as a separate type.
 */
public interface ValueSource2 extends ValueSourceBase
{
}
