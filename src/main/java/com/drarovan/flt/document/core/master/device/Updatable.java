package com.drarovan.flt.document.core.master.device;

/**
 * Something that brings itself up to date on request, such as the links between the modules of a
 * grid when the grid updates all of them.
 */
public interface Updatable {
  void update();
}
