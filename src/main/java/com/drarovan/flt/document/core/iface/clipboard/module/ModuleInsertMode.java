package com.drarovan.flt.document.core.iface.clipboard.module;

public enum ModuleInsertMode {
  REPLACE,
  INSERT_FOR_PORT
}
