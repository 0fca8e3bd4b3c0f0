package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractBase;
import unnamed.BuildPhase;
import unnamed.ChannelState;
import unnamed.LatencyGraph;
import unnamed.ProcessingNode;
import unnamed.ResourceSupplier;

/**
 * A chain nested in a device (a layer, a pad, ...): a channel of the device's graph (device lists
 * hand their children out as channel states), holding a device chain of its own.
 */
public abstract class NestedDeviceChain extends ChannelState implements ResourceSupplier {
  /** The latency compensation of the chain, in samples: the channel's compensation latency. */
  public void setCompensation(final int value) {
    setCompensationLatencyInSamples(value);
  }

  public abstract DeviceChain getDeviceChain();

  /** The mixer among the devices of the chain, or null for a chain that has none. */
  public DeviceMixer getMixer() {
    for (final Object device : getDeviceChain().getDevices()) {
      if (device instanceof DeviceMixer) {
        return (DeviceMixer) device;
      }
    }
    return null;
  }

  public abstract DeviceChain getChain();

  public abstract ChainEndpoints getEndpoints();

  public abstract DeviceChain getDevices();

  /**
   * Adds the chain's nodes (OBJECTS) or its connections (CONNECTIONS) to the latency graph, fed
   * from the node when one is given; returns the node the chain's output leaves from.
   */
  public abstract AbstractBase contribute(LatencyGraph latency, ProcessingNode node, BuildPhase kind);

  /** The id of the device the chain stands for. */
  public abstract int getDeviceId();

  /** The LFO that pans the chain, or null; while there is one, it holds the channel value. */
  public abstract AutoPanLfo getAutoPanLfo();

  public abstract int getChannelValue();

  public abstract void setChannelValue(int value);
}
