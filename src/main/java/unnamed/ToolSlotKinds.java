package unnamed;

/**
 * The tool slots a timeline element makes tool items for: the select, draw, erase and split tools.
 */
public enum ToolSlotKinds implements ToolSlot {
	SELECT,
	DRAW,
	ERASE,
	SPLIT
}
