package unnamed;

/**
 * Root of the take-lane source types. It has no members; TakeLaneSource builds on it.
 */
public interface TakeLaneComponent
{
}
