package unnamed;

/**
 * Implemented by ModulationMappingView, the only file that names it in this package. None calls a
 * member through this type, so it declares none (the device graph's modulation host, which it
 * refreshes, is the one in the device package).
 */
public interface ModulationHost {
}
