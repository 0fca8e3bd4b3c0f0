package com.drarovan.flt.document.core.master.device;

/**
 * Part of the device graph that can be copied as a MasterItem.
 */
public interface MasterItem {
  MasterItemType getMasterItemType();

  MasterItem copyAsMasterItem();
}
