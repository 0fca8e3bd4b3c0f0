package unnamed;

/**
 * MatchBinding: the type its users hold, pass and cast to.
 */
public interface MatchBinding {
}
