package com.drarovan.flt.document.core.master.device;

import unnamed.ItemDescriptor;

/**
 * The kind of a component's desktop settings: the object that a component's settings hold in
 * their desktop_settings field.
 */
public class DesktopSettings extends ItemDescriptor {
  public static final DesktopSettings INSTANCE = new DesktopSettings("desktop_settings", 0);

  protected DesktopSettings(final String name, final int id) {
    super(name, id);
  }

  @Override
  public Class getObjectClass() {
    return DesktopSettingsState.class;
  }
}
