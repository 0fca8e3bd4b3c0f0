package unnamed;

/**
 * A label painted over the connectors of a track: a lane view of the label's kind that shows its
 * text, painted as an automation lane view is.
 */
public class PathConnectorLabel extends AutomationLaneView {
	public PathConnectorLabel(final LabelKind kind, final String text) {
		super(kind, text);
	}
}
