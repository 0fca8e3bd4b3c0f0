package com.drarovan.flt.document.core.master.device;

import unnamed.Project2;

/**
 * The grid a module transfer comes from, as the transfer's undo label reads it: an object that lies
 * in a project.
 */
public interface DebugScope {
  /** The project the object lies in, or null. */
  Project2 getProject();
}
