/*
 * Hands out a KeyHandler and applies an atom to a list of objects.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Atom;
import java.util.List;

public interface InteractionProvider {
  void applyToSelection(Atom atom, List<Object> list);

  KeyHandler getKeyHandler();
}
