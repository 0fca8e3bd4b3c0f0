package unnamed;

/**
 * MatrixCell: the type its users hold, pass and cast to.
 */
public interface MatrixCell {
}
