package unnamed;

/**
 * The text a cell of a tree column shows for its item.
 */
public interface CellText {
	String getText();
}
