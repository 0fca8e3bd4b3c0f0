package unnamed;

/**
 * What processes the input of a knob for its controller; a subclass tells the kind of control.
 */
abstract class KnobProcessor {
	private final KnobController controller;
	private final RelativeKnob knob;

	protected KnobProcessor(final KnobController controller, final RelativeKnob knob) {
		this.controller = controller;
		this.knob = knob;
	}

	public KnobController getController() {
		return controller;
	}

	public RelativeKnob getKnob() {
		return knob;
	}

	public abstract ControlKind getControlKind();
}
