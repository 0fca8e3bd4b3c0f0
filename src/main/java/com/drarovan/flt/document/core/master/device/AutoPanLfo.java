package com.drarovan.flt.document.core.master.device;

/**
 * The LFO that pans a nested device chain; while a chain has one, the chain's channel value is read
 * from and written to it.
 */
public interface AutoPanLfo {
  int getValue();

  void setValue(int value);
}
