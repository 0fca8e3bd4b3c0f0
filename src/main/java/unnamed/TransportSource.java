package unnamed;

/**
 * Marker interface with no members beyond ItemRef, kept as a separate type.
 */
public interface TransportSource extends ItemRef
{
}
