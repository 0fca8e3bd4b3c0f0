package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model of a note-effect selector device.
 */
public class NoteEffectSelector extends ModelObject {
  private static final NoteEffectSelector DEFAULT = new NoteEffectSelector();

  /** The shared instance that holds the default values. */
  public static NoteEffectSelector getDefault() {
    return DEFAULT;
  }
}
