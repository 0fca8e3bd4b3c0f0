package unnamed;

/**
 * Chain device source. Implemented by ChainDeviceList.
 */
public interface ChainDeviceSource {
}
