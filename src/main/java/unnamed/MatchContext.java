package unnamed;

/**
 * MatchContext: the type its users hold, pass and cast to.
 */
public interface MatchContext {
}
