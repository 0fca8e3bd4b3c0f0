/*
 * A knob processor that reports ENCODER as its control kind and keeps its controller.
 */
package unnamed;

class EncoderProcessor extends KnobProcessor {
	final KnobController owner;

	protected EncoderProcessor(KnobController owner, RelativeKnob knob) {
		super(owner, knob);
		this.owner = owner;
	}

	@Override
	public ControlKind getControlKind() {
		return ControlKind.ENCODER;
	}
}
