package unnamed;

/**
 * Root of the triggerable types. It has no members of its own; Triggerable adds firing.
 */
public interface PlacementHandle
{
}
