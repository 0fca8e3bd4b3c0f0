package unnamed;

/**
 * An expression node that holds a value stored before evaluation; ValueExpression is one.
 */
public interface ValueNode {
    Object getValue();
}
