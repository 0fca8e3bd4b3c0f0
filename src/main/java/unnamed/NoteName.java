package unnamed;

/**
 * A note name: its key and its label.
 */
public interface NoteName {

    Object getKey();
    String getLabel();
}
