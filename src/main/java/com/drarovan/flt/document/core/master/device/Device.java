package com.drarovan.flt.document.core.master.device;

import java.util.Collection;
import unnamed.AbstractDevice;

/**
 * A device of the document: the concrete model object below first-commit unnamed.AbstractDevice,
 * whose copy() duplicates the device as one.
 */
public abstract class Device extends AbstractDevice {
  public abstract Object getRemoteControls();

  public abstract boolean isNoteNameProvider();

  public abstract void collectNoteNames(Collection collection);

  public abstract void attachExternal();

  public abstract void detachExternal();

  public abstract Object getLayout();

  public abstract Object getObservers();
}
