package unnamed;

/**
 * The layout level of a routing node's descriptor: AbstractRamonaNode2.getLayout() returns the
 * node's shared descriptor (a SidechainRoutingWidget) as it. Not the device graph's node position
 * (com.drarovan.flt.document.core.master.device.NodeLayout).
 */
public interface NodeLayout {
}
