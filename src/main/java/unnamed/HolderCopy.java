package unnamed;

/**
 * The copy of a value holder (ListenedValueHolder.copy): a document item, handed out as the
 * holder's resource, item, node and data copy.
 */
public abstract class HolderCopy extends DocumentItem implements CopyableData {
}
