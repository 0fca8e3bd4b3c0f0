package com.drarovan.flt.document.core.master.device;

/**
 * An input port of a module: the link that feeds the module.
 */
public interface ModuleInput extends ModuleLink {
}
