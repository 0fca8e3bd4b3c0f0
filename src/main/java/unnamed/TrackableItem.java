package unnamed;

/**
 * Item that also provides scoped panels.
 */
public interface TrackableItem extends ScopedPanelProvider {
}
