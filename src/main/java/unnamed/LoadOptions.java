package unnamed;

/**
 * How a preset is loaded into a device: the device it goes into, where the preset came from, and
 * whether only its settings are applied (a partial load keeps the device's children and state).
 */
public class LoadOptions {

  private final Object targetDevice;
  private final String origin;
  private final boolean partial;

  public LoadOptions(final Object targetDevice, final String origin, final boolean partial) {
    this.targetDevice = targetDevice;
    this.origin = origin;
    this.partial = partial;
  }

  public Object getTargetDevice() {
    return targetDevice;
  }

  public String getOrigin() {
    return origin;
  }

  /** Whether the whole preset, children included, replaces the device's contents. */
  public boolean isFullLoad() {
    return !partial;
  }

  /** Whether a saved snapshot is applied on load; a partial load leaves it alone. */
  public boolean shouldApply() {
    return !partial;
  }
}
