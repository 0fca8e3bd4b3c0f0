package unnamed;

/**
 * The level of a core hardware component between the component and its proxy:
 * AbstractCoreObject returns its copy as a HardwareSurface (the bare name, of this package) between
 * asComponent and asHardwareProxy. Not the controller API's HardwareSurface, which HardwareSection
 * imports for the surface its elements are made on.
 */
public interface HardwareSurface extends HardwareProxy {
}
