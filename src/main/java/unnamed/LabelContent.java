package unnamed;

/**
 * LabelContent: the type its users hold, pass and cast to.
 */
public interface LabelContent {
}
