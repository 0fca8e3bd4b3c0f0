package unnamed;

/**
 * Clippable base. Extended by that. Also used by Clippable2, which call no members on it.
 */
public interface ClippableBase {
}
