package unnamed;

/**
 * A chain of devices as the chain nodes hand themselves on: AbstractChainNode's copies are ChainStates.
 */
public abstract class ChainState extends AbstractChainNode implements ItemAccess, StateSource {
}
