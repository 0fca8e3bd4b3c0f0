package com.drarovan.flt.document.core.master.device;

/**
 * Something that holds devices (what a device creator puts a new device in); it lies in a
 * document.
 */
public interface DeviceContainer {
  /** The document the container belongs to. */
  Object getDocument();
}
