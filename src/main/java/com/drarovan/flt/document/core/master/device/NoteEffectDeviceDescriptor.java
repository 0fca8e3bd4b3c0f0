package com.drarovan.flt.document.core.master.device;

import unnamed.ItemDescriptor;

/**
 * The kind of the note-effect devices, the devices that take notes in and hand notes on. The
 * note-effect kinds derive from it; it has no items of its own and is not offered in the browser.
 */
public class NoteEffectDeviceDescriptor extends ItemDescriptor {
  public static final NoteEffectDeviceDescriptor INSTANCE = new NoteEffectDeviceDescriptor("note_effect_device", 0);

  protected NoteEffectDeviceDescriptor(final String name, final int id) {
    super(name, id);
  }

  /** Whether the device browser offers devices of this kind. */
  public boolean isBrowsable() {
    return !isAbstract();
  }
}
