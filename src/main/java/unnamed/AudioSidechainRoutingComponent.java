package unnamed;

/**
 * A device component that routes a sidechain audio signal into its device.
 */
public interface AudioSidechainRoutingComponent extends AudioSidechainRouting {
}
