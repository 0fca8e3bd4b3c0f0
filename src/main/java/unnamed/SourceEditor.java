package unnamed;

/**
 * SourceEditor: the type its users hold, pass and cast to.
 */
public interface SourceEditor {
}
