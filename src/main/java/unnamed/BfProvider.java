package unnamed;

/**
 * Root of the tunable types. It has no members; Tunable builds on it.
 */
public interface BfProvider
{
}
