package com.drarovan.flt.document.core.iface.clipboard.module;

/**
 * How modules dropped on a module grid go in: plainly at a cell, in place of the modules there, or
 * wired to a port of a module there.
 */
public enum ModuleInsertMode {
  INSERT,
  REPLACE,
  INSERT_FOR_PORT
}
