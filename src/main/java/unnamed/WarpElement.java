package unnamed;

/**
 * Root of the time-warp element types. It has no members; TimeWarpSource adds the warp values.
 */
public interface WarpElement
{
}
