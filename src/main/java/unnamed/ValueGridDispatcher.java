package unnamed;

/**
 * Tells a value grid's source whether anyone shows its values: the widgets that draw a grid
 * activate its dispatcher while they are attached and deactivate it when they detach
 * (PolyphonicPanelItem, PolyphonicScopeWidget). The source is active while at least one of them
 * is.
 */
public class ValueGridDispatcher {
	private int activeCount;

	public void activate() {
		activeCount++;
	}

	/**
	 * Undoes one activate; more deactivations than activations leave the dispatcher inactive.
	 */
	public void deactivate() {
		if (activeCount > 0) {
			activeCount--;
		}
	}

	public boolean isActive() {
		return activeCount > 0;
	}
}
