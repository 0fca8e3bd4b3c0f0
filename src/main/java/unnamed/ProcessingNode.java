package unnamed;

import com.drarovan.controlsurface.prefs.PortInfo;
import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.flt.document.core.master.device.Device2;

/**
 * A node of the latency graph: a device or chain that can be enabled, bypassed or nested inside
 * another.
 */
public interface ProcessingNode {

    <T> T findAncestor(Class<T> type);
    boolean isBypassed();
    boolean isEnabled();
    boolean isNested();

    /** Whether the node takes part in the port connections of its device's graph. */
    boolean isConnectable();

    /** Adds to the graph what the node brings before its ports are connected. */
    void registerIn(ConnectionGraph graph);

    /** The node's input ports, or null when it has none. */
    ComponentSettingsState getInputs();

    /** The number of the node's input ports. */
    int getPortCount();

    /** The description of the input port at the index. */
    PortInfo getPortInfo(int index);

    /** The facet of the given type the node offers, or null. */
    Object getFacet(Class type);

    boolean hasFacet(Class type);

    /** Whether the node lies inside the device (or is it). */
    boolean isInside(Device2 device);

    /** Whether the node is ordered after the priority nodes of its graph. */
    boolean followsPriorityNodes();

    /** The graph or device that holds the node. */
    Object getParent();
}
