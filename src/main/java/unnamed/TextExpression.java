package unnamed;

/**
 * A text worked out when it is read, as a widget's text property is bound to it.
 */
public interface TextExpression {
    String getText();
}
