package unnamed;

/**
 * Root of the value atom holder types. It has no members; ValueAtomHolder builds on it.
 */
public interface ValueAtomBase
{
}
