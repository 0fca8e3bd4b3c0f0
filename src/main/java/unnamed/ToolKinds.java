package unnamed;

/**
 * The tools a timeline element's value block makes tool items for: select, draw, erase and split.
 */
public enum ToolKinds implements ToolSlot {
	SELECT,
	DRAW,
	ERASE,
	SPLIT
}
