package com.drarovan.flt.document.core.master.device;

public interface ProxyNode {
  Object getInputs();
}
