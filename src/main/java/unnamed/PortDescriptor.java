package unnamed;

import com.drarovan.controlsurface.prefs.PortInfo;

/**
 * The type of a node's port slot; it is also what the connection graph knows of the port.
 */
public interface PortDescriptor extends PortInfo {
  boolean isInput();

  boolean isCompatibleWith(PortDescriptor portDescriptor);

  boolean isHidden();

  boolean isOptional();

  Object getDefault();

  Bounded owner();

  /** A port type like this one, owned by no node. */
  PortDescriptor copyType();

  /** A hidden port is not offered for connections. */
  @Override
  default boolean isDisabled() {
    return isHidden();
  }

  /** A port with a default source is fed from it while nothing is connected to it. */
  @Override
  default boolean isAutoConnected() {
    return getDefault() != null;
  }
}
