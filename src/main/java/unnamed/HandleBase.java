package unnamed;

/**
 * Root of the timeline handle types. It has no members; TimelineHandle builds on it.
 */
public interface HandleBase
{
}
