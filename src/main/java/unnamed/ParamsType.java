package unnamed;

/**
 * ParamsType: the type its users hold, pass and cast to.
 */
public interface ParamsType {
}
