package unnamed;

/**
 * The copyable extension record that AbstractCopyable2 is the base of, described by
 * CopyableItemType; its copies are CopyableExtensionItems (the name CopyableItem stands for the
 * content items that ChainCopy and the timeline views implement).
 */
public abstract class CopyableExtensionItem extends AbstractCopyable2 {
}
