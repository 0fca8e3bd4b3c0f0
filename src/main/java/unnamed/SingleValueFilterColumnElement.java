package unnamed;

/**
 * A filter column that offers one value at a time, as {@link SingleValueFilterColumn} describes
 * it; it holds the results, the selection and the cursor of any filter column.
 */
public class SingleValueFilterColumnElement extends FilterColumn {
}
