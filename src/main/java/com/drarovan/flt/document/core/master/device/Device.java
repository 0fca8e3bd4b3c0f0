package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * A device of the document: a model object (first-commit unnamed.AbstractDevice duplicates itself as
 * one and hands the copy on as a resource).
 */
public interface Device extends com.drarovan.ramona.core.Callback {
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
