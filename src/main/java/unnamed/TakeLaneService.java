package unnamed;

/**
 * Root of the take-lane provider types. It has no members; TakeLaneProvider builds on it.
 */
public interface TakeLaneService
{
}
