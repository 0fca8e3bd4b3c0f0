package unnamed;

/**
 * Term. Held and passed on by ConjunctionTerm, which call no members on it.
 */
public interface Term {
}
