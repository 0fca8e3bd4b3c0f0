package com.drarovan.flt.document.core.master.device;

import unnamed.ItemDescriptor;

/**
 * The kind of the device a control surface's device cursor points at (shared).
 */
public class CursorDeviceType extends ItemDescriptor {
  public static final CursorDeviceType INSTANCE = new CursorDeviceType("cursor_device", 24336);

  protected CursorDeviceType(final String name, final int id) {
    super(name, id);
  }
}
