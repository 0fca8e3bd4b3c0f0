package unnamed;

/**
 * The views a timeline element's value block makes tool items for: the clip's detail view.
 */
public enum ViewKinds implements ToolSlot {
	DETAIL
}
