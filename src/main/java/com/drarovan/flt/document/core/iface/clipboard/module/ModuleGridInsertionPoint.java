package com.drarovan.flt.document.core.iface.clipboard.module;

public class ModuleGridInsertionPoint {
}
