package unnamed;

/**
 * NameTag: the type its users hold, pass and cast to.
 */
public interface NameTag {
}
