package unnamed;

/**
 * Clip source base. Extended by Clippable.
 */
public interface ClipSourceBase {
}
