package unnamed;

/**
 * An action a widget runs when its trigger comes, as Actions.create makes it.
 */
public final class TriggerAction implements Runnable {
	private final Trigger trigger;
	private final Runnable action;

	public TriggerAction(final Trigger trigger, final Runnable action) {
		this.trigger = trigger;
		this.action = action;
	}

	public Trigger getTrigger() {
		return trigger;
	}

	@Override
	public void run() {
		action.run();
	}
}
