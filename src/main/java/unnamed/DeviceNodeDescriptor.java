package unnamed;

/**
 * Descriptor of a node of a device, as AbstractIntegerParameter returns its descriptor
 * at this level. Not the descriptor class of com.drarovan.flt.document.core.master.device, which
 * has the same name.
 */
public interface DeviceNodeDescriptor {
}
