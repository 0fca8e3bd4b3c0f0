package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase3;

/**
 * Tells that the set of activated nested chains of a device has changed.
 */
public class ActivatedChainsChangedEvent {

  private final DeviceBase3 source;

  public ActivatedChainsChangedEvent(final DeviceBase3 source) {
    this.source = source;
  }

  public DeviceBase3 getSource() {
    return source;
  }
}
