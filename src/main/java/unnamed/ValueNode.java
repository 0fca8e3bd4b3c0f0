package unnamed;

/**
 * A node that holds a stored value, such as an expression's value known before evaluation
 * (ValueExpression).
 */
public interface ValueNode {
    Object getValue();
}
