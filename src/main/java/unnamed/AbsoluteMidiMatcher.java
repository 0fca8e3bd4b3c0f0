package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;

/**
 * Matches the MIDI events that meet a condition and reads an absolute value from each of them: the
 * value expression gives a number of the given bit width, which is held as a value from 0 to 1.
 */
class AbsoluteMidiMatcher implements MidiEventMatcher, AbsoluteHardwareValueMatcher {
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

	/**
	 * The value of the last matched event, from 0 to 1.
	 */
	public double getValue() {
		return value;
	}
}
