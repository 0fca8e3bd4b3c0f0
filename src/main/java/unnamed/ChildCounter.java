/*
 * Each widget passed to accept adds one to the given counter; the widget itself goes unread.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Counts the widgets it visits.
 */
public class ChildCounter implements Consumer<Target> {
	private final MutableCounter counter;

	public ChildCounter(final MutableCounter counter) {
		this.counter = counter;
	}

	@Override
	public void accept(final Target widget) {
		counter.increment();
	}
}
