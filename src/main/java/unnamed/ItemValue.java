package unnamed;

/**
 * A value of an item, set on a preference or a timeline element.
 */
public interface ItemValue {
}
