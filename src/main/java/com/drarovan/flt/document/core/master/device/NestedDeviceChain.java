package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractBase;
import unnamed.BuildPhase;
import unnamed.LatencyGraph;
import unnamed.ProcessingNode;

public interface NestedDeviceChain {
  void setCompensation(int value);

  DeviceChain getDeviceChain();

  Object getParent();

  DeviceChain getChain();

  ChainEndpoints getEndpoints();

  DeviceChain getDevices();

  String getName();

  /**
   * Adds the chain's nodes (OBJECTS) or its connections (CONNECTIONS) to the latency graph, fed
   * from the node when one is given; returns the node the chain's output leaves from.
   */
  AbstractBase contribute(LatencyGraph latency, ProcessingNode node, BuildPhase kind);

  /** The id of the device the chain stands for. */
  int getDeviceId();

  /** The LFO that pans the chain, or null; while there is one, it holds the channel value. */
  AutoPanLfo getAutoPanLfo();

  int getChannelValue();

  void setChannelValue(int value);
}
