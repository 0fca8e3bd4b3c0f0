package unnamed;

/**
 * The state of a layered device: the layer that holds its chains.
 */
public interface LayerState extends DeviceStateHolder {
    ChainLayer getLayer();
}
