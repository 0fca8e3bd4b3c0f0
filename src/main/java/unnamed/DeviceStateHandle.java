package unnamed;

/**
 * A device node's control item: an item whose fields its control type ({@link DeviceStateAlt})
 * reads and writes, as the node's primary accessors return it.
 */
public abstract class DeviceStateHandle extends AbstractItemBase implements Setting2 {
}
