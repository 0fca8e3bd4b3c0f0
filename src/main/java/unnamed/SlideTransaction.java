package unnamed;

/**
 * A slide of events in progress: the items it moves and the update by a new delta.
 */
public interface SlideTransaction {

    java.util.Collection getItems();
    void update(double delta);
}
