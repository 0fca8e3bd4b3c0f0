package unnamed;

/**
 * FieldValue: the type its users hold, pass and cast to.
 */
public interface FieldValue {
}
