package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

public interface Device {
  Object getRemoteControls();

  boolean isNoteNameProvider();

  void collectNoteNames(Collection collection);

  void attachExternal();

  void detachExternal();

  Object getLayout();

  Object getObservers();

  /** The nearest ancestor of the device that is of the type, or null. */
  Object getAncestor(Class type);
}
