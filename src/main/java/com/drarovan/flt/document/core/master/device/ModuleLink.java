package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

/**
 * The input end of a connection between modules: it takes its signal from one output.
 */
public interface ModuleLink extends Updatable {
  /** The output this link takes its signal from, or null. */
  ModuleOutput getSource();

  String getName();

  /** The closest object above this link that is of the given type, or null. */
  Object getOwner(Class type);

  /** Connects this link to the given output port; null disconnects it. */
  void connect(ModelObject source);
}
