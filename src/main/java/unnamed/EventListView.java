package unnamed;

/**
 * An event list as a renderer walks it: the list of events and the automation target that owns
 * them.
 */
public interface EventListView {
    AutomationTarget getOwner();

    SurfaceMarker getEventList();
}
