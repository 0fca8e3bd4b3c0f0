package unnamed;

public interface LabelProvider<T> {
    /**
     * The label the item is shown with: a text, a label or a label source, as the provider makes
     * it (the one implementor for mixer entries gives a Label).
     */
    Object getLabel(T receiver);
}
