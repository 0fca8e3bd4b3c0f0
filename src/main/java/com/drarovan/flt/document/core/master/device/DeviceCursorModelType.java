package com.drarovan.flt.document.core.master.device;

import unnamed.ItemDescriptor;

/**
 * The kind of a device cursor's model, the object a remote-controls cursor refers to (shared).
 */
public class DeviceCursorModelType extends ItemDescriptor {
  public static final DeviceCursorModelType INSTANCE = new DeviceCursorModelType("device_cursor_model", 24335);

  protected DeviceCursorModelType(final String name, final int id) {
    super(name, id);
  }
}
