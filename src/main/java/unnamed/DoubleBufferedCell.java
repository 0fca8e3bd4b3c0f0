package unnamed;

/**
 * A type that {@link DoubleBufferedCellWidget} implements; no caller uses members of it, so it declares none.
 */
public interface DoubleBufferedCell {
}
