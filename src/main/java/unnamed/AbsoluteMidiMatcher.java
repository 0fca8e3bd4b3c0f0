package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;

/**
 * Matches the MIDI events that meet a condition and reads an absolute value from each of them: the
 * value expression gives a number of the given bit width, which is held as a value from 0 to 1.
 */
class AbsoluteMidiMatcher implements MidiEventMatcher, AbsoluteHardwareValueMatcher, ValueMatcher {
	private final MidiInImpl source;
	private final MidiExpression condition;
	private final MidiExpression valueExpression;
	private final int bitWidth;
	/**
	 * Holds only the result for the most recent event passed to process.
	 */
	private boolean matched;
	private double value;

	AbsoluteMidiMatcher(final MidiInImpl source, final MidiExpression condition, final MidiExpression valueExpression,
		final int bitWidth) {
		this.source = source;
		this.condition = condition;
		this.valueExpression = valueExpression;
		this.bitWidth = bitWidth;
	}

	@Override
	public int getInputPort() {
		return source.getPort();
	}

	@Override
	public void process(final MidiEvent2 event) {
		try {
			matched = condition.matches(event);
			if (matched) {
				value = valueExpression.evaluate(event) / (double) ((1 << bitWidth) - 1);
			}
		} catch (ProcessingException e) {
			// As in ActionMatcherAdapter, a failed evaluation reaches the caller as a
			// BankStateException.
			throw new BankStateException(e);
		}
	}

	@Override
	public boolean isMatched() {
		return matched;
	}

	/** The value an event of the matcher's port stands for, from 0 to 1; null when it doesn't match. */
	@Override
	public Double matchValue(final com.drarovan.flt.control_surface.proxy.MidiInPort device, final MidiEvent2 event) {
		if (device != source) {
			return null;
		}
		process(event);
		return matched ? value : null;
	}

	/** Set into a control's slot, the matcher gives the value it last read. */
	@Override
	public double attachTo(final MatcherSlot matcherSlot) {
		return value;
	}

	/**
	 * The value of the last matched event, from 0 to 1.
	 */
	public double getValue() {
		return value;
	}
}
