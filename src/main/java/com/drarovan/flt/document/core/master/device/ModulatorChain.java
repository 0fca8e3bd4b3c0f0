/*
 * A chain that says whether it accepts an atom and inserts atoms at a position.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ModulatableValueAtom;

public interface ModulatorChain {
  boolean accepts(ModulatableValueAtom modulatableValueAtom);

  void insertAt(int value, ModulatableValueAtom modulatableValueAtom);
}
