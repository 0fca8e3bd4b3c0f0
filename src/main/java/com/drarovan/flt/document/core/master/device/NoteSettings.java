package com.drarovan.flt.document.core.master.device;

public interface NoteSettings {
  /** How many note settings are held; 0 when none are. */
  int getCount();

  /** Takes over the note settings of the other. */
  void copyFrom(NoteSettings other);
}
