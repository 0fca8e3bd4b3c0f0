package unnamed;

/**
 * OutputElement: the type its users hold, pass and cast to.
 */
public interface OutputElement {
}
