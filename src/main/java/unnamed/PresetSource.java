package unnamed;

/**
 * Adds no members of its own.
 */
public interface PresetSource extends SourceBase
{
}
