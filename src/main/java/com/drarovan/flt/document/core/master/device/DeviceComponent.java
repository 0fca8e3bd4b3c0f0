package com.drarovan.flt.document.core.master.device;

public interface DeviceComponent {
  Object getType();

  ComponentFields getFields();
}
