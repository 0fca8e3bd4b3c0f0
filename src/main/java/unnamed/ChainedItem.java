package unnamed;

/**
 * Chained item. The level below ChainedItemBase, whose copies are made as one.
 */
public abstract class ChainedItem extends ChainedItemBase {
}
