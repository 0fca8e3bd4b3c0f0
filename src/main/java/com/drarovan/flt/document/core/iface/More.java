/*
 * Exposes only the owning track, which it returns as an untyped Object.
 */
package com.drarovan.flt.document.core.iface;

public interface More {
  Object getOwnerTrack();
}
