package unnamed;

/**
 * Listens to the choice a selected-choice value shows and passes each change on to that value.
 */
public class ChoiceChangeListener implements EventHandler {
	private final SelectedChoiceValue owner;

	public ChoiceChangeListener(final SelectedChoiceValue owner) {
		this.owner = owner;
	}

	@Override
	public void eventOccurred(final Object event) {
		owner.eventOccurred(event);
	}
}
