package unnamed;

/**
 * What makes an action a widget holds run (Actions.create): a refresh of the widget's content.
 */
public enum Trigger {
	REFRESH
}
