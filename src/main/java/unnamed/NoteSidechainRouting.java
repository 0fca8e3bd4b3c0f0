package unnamed;

/**
 * The capability of a device component to take sidechain notes from a source device; a device is
 * asked for it by this type.
 */
public interface NoteSidechainRouting extends SidechainRouting {
}
