package unnamed;

/**
 * Atom value. Held and passed on by CrossfadeModeAtom, which call no members on it.
 */
public interface AtomValue {
}
