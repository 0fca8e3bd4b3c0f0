package unnamed;

/**
 * The descriptor of a value item (see {@link ValueItem#getValueItemType()}).
 */
public interface ValueItemType {
}
