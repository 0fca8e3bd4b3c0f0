/*
 * An insertion point that gives access to the value atom it targets through one getter.
 */
package com.drarovan.flt.document.core.iface.clipboard.parameter;

public interface ValueAtomInsertionPoint {
  Object getValueAtom();
}
