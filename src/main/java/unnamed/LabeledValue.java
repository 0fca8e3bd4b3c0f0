package unnamed;

/**
 * A value that carries the label to show beside it.
 */
public interface LabeledValue {
    Formatter getLabel();
}
