package unnamed;

/**
 * Told by a take-picking drag before it changes which takes of a lane are selected.
 */
public interface TakeSelectionListener {

    void beforeSelectionChange();
}
