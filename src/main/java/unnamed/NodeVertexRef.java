package unnamed;

import com.drarovan.flt.document.core.master.device.ComponentSettingsState;

/**
 * A node of a device graph as the graph's vertices are handed around: it can be duplicated and
 * its inputs (the slots of its settings) read.
 */
public interface NodeVertexRef {
  Object duplicate();

  ComponentSettingsState getInputs();
}
