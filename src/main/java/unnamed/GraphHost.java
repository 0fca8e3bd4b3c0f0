package unnamed;

/**
 * A device that holds a graph of nodes and joins their ports.
 */
public interface GraphHost {
  /**
   * Feeds the target node's input slot from the source node's output, replacing what fed it
   * before.
   */
  void connect(Bounded source, int sourceIndex, Bounded target, int targetIndex);

  /** The preset the device's graph is saved as, made for the binding. */
  AbstractPreset createPreset(DeviceBinding binding);

  /** The node of the graph that has the name, or null. */
  com.drarovan.flt.document.core.iface.NamedItem find(String id);
}
