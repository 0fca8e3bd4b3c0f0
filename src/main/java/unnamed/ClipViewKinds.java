package unnamed;

/**
 * The view slots of a clip that a timeline element makes tool items for: its detail view.
 */
public enum ClipViewKinds implements ToolSlot {
	DETAIL
}
