package unnamed;

/**
 * Shapes a formatter's output: each part is preceded by the label in square brackets.
 */
public interface Decorator {
    String getLabel();
}
