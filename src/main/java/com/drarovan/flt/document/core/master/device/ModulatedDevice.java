package com.drarovan.flt.document.core.master.device;

import unnamed.PostCompensatedParameter;

public interface ModulatedDevice {
  boolean isEnabled();

  boolean isBypassed();

  PostCompensatedParameter getPostParameter();
}
