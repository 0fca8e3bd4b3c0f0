/*
 * Adapts a MatcherExpression to MIDI event matching for one input. process evaluates each event
 * and stores the result, which isMatched reports until the next event, and the port comes from the
 * MidiInImpl source.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareActionMatcher;

class ActionMatcherAdapter implements MidiEventMatcher, HardwareActionMatcher {
	private final MidiInImpl source;
	private final MatcherExpression evaluator;
	private boolean matched;

	public ActionMatcherAdapter(MidiInImpl source, MatcherExpression evaluator) {
		this.source = source;
		this.evaluator = evaluator;
	}

	@Override
	public int getInputPort() {
		return source.getPort();
	}

	@Override
	public void process(MidiEvent2 event) {
		try {
			matched = evaluator.matches(event);
		} catch (ProcessingException e) {
			throw new BankStateException(e);
		}
	}

	@Override
	public boolean isMatched() {
		return matched;
	}
}
