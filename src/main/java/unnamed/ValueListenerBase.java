package unnamed;

/**
 * Root of the value listener types. It has no members; ValueListener2 builds on it.
 */
public interface ValueListenerBase
{
}
