package unnamed;

/**
 * The layer of a layered device (the Layer that a LayerState names): the chains it holds, in order.
 * Layer itself stays the preferences section descriptor.
 */
public interface ChainLayer {
    IndexedCollection getChains();
}
