package unnamed;

/**
 * Item that also provides scoped panels: its lanes, which the timelines showing it watch, and the
 * selection of its lanes, whose listeners are told when it changes.
 */
public interface TrackableItem extends ScopedPanelProvider {
    IndexedCollection getLanes();

    void addSelectionListener(EventHandler listener);

    void removeSelectionListener(EventHandler listener);
}
