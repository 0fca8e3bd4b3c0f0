package unnamed;

/**
 * The options a module preset is read with into a module grid: as {@link LoadOptions}, the device
 * it goes into, where it came from and whether the load is partial.
 */
public class ReadContext extends LoadOptions {

  public ReadContext(final Object targetDevice, final String origin, final boolean partial) {
    super(targetDevice, origin, partial);
  }
}
