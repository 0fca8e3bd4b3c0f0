package unnamed;

/**
 * A type that {@link ExpressionPlot} implements; no caller uses members of it, so it declares none.
 */
public interface ExpressionDisplay {
}
