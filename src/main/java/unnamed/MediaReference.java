package unnamed;

/**
 * MediaReference: the type its users hold, pass and cast to.
 */
public interface MediaReference {
}
