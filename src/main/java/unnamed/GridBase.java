package unnamed;

/**
 * Root of the value grid types. It has no members of its own; ValueGrid adds the grid reads.
 */
public interface GridBase
{
}
