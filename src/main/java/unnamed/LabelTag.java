package unnamed;

/**
 * LabelTag: the type its users hold, pass and cast to.
 */
public interface LabelTag {
}
