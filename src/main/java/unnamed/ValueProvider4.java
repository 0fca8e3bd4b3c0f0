/*
 * Linkable marker whose view state is its device node.
 */
package unnamed;

public interface ValueProvider4 extends LinkableMarker {
    DeviceNode2 getNode();

    @Override
    default DeviceViewState getViewState() {
        return getNode();
    }
}
