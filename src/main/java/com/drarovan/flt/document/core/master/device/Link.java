package com.drarovan.flt.document.core.master.device;

/**
 * Part of the device graph that can be copied as a Link.
 */
public interface Link {
  LinkType getLinkType();

  Link copyAsLink();
}
