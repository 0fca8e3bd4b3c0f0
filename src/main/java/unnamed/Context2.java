package unnamed;

/**
 * The context a value type converts an expression in (Int32Type.createExpression): the converted
 * expression keeps it as given. No member is called through this type.
 */
public interface Context2 {
}
