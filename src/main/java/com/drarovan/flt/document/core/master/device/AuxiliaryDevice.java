package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ListProperty;

/**
 * A device that sits in the modulator grid of another device (a modulator) rather than in a
 * device chain.
 */
public abstract class AuxiliaryDevice extends AbstractDevice {
  /** The device's components, as the list of its components setting. */
  public abstract ListProperty getComponents();
}
