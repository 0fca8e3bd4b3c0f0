package unnamed;

/**
 * Chained item. The level below ChainedItemBase, whose copies are made as one; a copy is the
 * selection target ChainedItemBase hands out.
 */
public abstract class ChainedItem extends ChainedItemBase implements SelectionTarget {
}
