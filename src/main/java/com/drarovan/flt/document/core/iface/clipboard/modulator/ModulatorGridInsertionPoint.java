package com.drarovan.flt.document.core.iface.clipboard.modulator;

public class ModulatorGridInsertionPoint {
}
