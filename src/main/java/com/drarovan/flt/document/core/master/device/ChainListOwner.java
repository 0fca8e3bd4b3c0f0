package com.drarovan.flt.document.core.master.device;

import unnamed.ChainList;

/**
 * A device that holds a list of chains (layers, pads, ...).
 */
public interface ChainListOwner {
  ChainList getChainList();
}
