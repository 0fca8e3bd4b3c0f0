package com.drarovan.flt.document.core.master.device;

/**
 * The node inside a device graph that stands for one of the graph's inputs: what feeds the input
 * from outside is read from its slot 0.
 */
public interface ProxyNode extends unnamed.ProcessingNode {
  ComponentSettingsState getInputs();
}
