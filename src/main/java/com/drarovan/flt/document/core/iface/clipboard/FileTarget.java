package com.drarovan.flt.document.core.iface.clipboard;

import unnamed.Envelope;

/**
 * Something a single pasted file is loaded into, such as a wavetable atom, a curve or the contents
 * of a multisample zone; the change is recorded in the given undo envelope.
 */
public interface FileTarget {
  void insertFile(String path, Envelope envelope);
}
