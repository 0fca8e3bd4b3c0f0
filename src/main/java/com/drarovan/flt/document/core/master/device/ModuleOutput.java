package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

public interface ModuleOutput {
  /** Whether this output lies below the given object (a module or a grid). */
  boolean isInside(ModelObject container);

  String getName();

  /** The closest object above this output that is of the given type, or null. */
  Object getOwner(Class type);
}
