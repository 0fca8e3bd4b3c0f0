package com.drarovan.flt.document.core.master.device;

import unnamed.Bounded;
import unnamed.ConnectionSource;

/**
 * An input port of a node in a device graph: the source it is connected to, and the node and
 * output index that the connection graph resolves that source to.
 */
public interface PortConnection {
  void setResolvedIndex(int value);

  /** The output index of the source the port is connected to. */
  int getIndex();

  /** The source node the port is connected to; null when it is not connected. */
  Bounded getTarget();

  /** Connects the port to the source; null disconnects it. */
  void setSource(ConnectionSource source);

  /** The node the connection graph found to feed the port; null when none does. */
  void setResolvedSource(ConnectionSource source);
}
