package unnamed;

/**
 * DisplayParameter: the type its users hold, pass and cast to.
 */
public interface DisplayParameter {
}
