package unnamed;

public interface ObservableDouble {
    /** The value held now. */
    Object getValue();
}
