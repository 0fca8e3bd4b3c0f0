package unnamed;

/**
 * DataRow: the type its users hold, pass and cast to.
 */
public interface DataRow {
}
