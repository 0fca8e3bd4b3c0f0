package com.drarovan.flt.document.core.master.device;

public interface DeviceComponent {
  /** The component's type; its kind tells what the component shows. */
  unnamed.ObjectType2 getType();

  ComponentFields getFields();
}
