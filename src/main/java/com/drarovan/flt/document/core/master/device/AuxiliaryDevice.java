package com.drarovan.flt.document.core.master.device;

/**
 * A device that sits in the modulator grid of another device (a modulator) rather than in a
 * device chain.
 */
public abstract class AuxiliaryDevice extends AbstractDevice {
  public abstract Object getComponents();
}
