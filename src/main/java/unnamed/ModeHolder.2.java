package unnamed;

/**
 * Adds no members to ModeBase.
 */
public interface ModeHolder extends ModeBase
{
}
