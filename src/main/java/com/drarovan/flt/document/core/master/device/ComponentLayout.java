package com.drarovan.flt.document.core.master.device;

import java.util.List;

/**
 * The layout of a device: the components it is made of, in their order.
 */
public interface ComponentLayout {
  List<? extends DeviceComponent> getComponents();
}
