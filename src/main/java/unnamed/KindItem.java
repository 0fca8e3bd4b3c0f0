package unnamed;

/**
 * KindItem: the type its users hold, pass and cast to.
 */
public interface KindItem {
}
