package unnamed;

/**
 * The capability of a device component to take a sidechain audio signal from a source device; a
 * device is asked for it by this type.
 */
public interface AudioSidechainRouting extends SidechainRouting {
}
