package unnamed;

/**
 * Makes the text a tree column shows for an item.
 */
@FunctionalInterface
public interface CellTextFactory {
	CellText createText(Object item);
}
