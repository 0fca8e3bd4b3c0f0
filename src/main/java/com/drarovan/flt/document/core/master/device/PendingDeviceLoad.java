package com.drarovan.flt.document.core.master.device;

/**
 * A preset load into a slot of a target that waits for the loader (OwnedEventListener): when the
 * preset has been loaded, the load is prepared and the target applies the preset to the slot,
 * unless the load has been cancelled in the meantime.
 */
public abstract class PendingDeviceLoad {
  /** What a loaded preset goes into. */
  public interface Target {
    void apply(int slot, DevicePreset preset);
  }

  final int slot;
  boolean cancelled;

  protected PendingDeviceLoad(final int slot) {
    this.slot = slot;
  }

  /** The loaded preset is then no longer applied. */
  public void cancel() {
    cancelled = true;
  }

  public abstract void prepare();

  public abstract Target getTarget();
}
