package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.ChainList;
import unnamed.Completion;

/**
 * A device that holds a list of chains (layers, pads, ...).
 */
public interface ChainListOwner {
  ChainList getChainList();

  /**
   * Inserts the items into the chain list at the index, attaching their cables when the flag is
   * set (as a device's insert does); the completion is told when the insert is done.
   */
  void insertItems(List items, int index, boolean attachCables, Completion completion);

  /** The project the chain list lies in, where pasted devices go. */
  unnamed.Project2 getTargetObject();
}
