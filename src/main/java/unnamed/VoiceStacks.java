package unnamed;

import java.util.List;

/**
 * The voice stacks of a take lane (the take lane items it holds), looked up by time.
 */
public class VoiceStacks {

	private final List<AbstractTakeLane> stacks;

	public VoiceStacks(final List<AbstractTakeLane> stacks)
	{
		this.stacks = stacks;
	}

	/** The stack that starts last at or before the time, or null when none has started by then. */
	public AbstractTakeLane findAt(final double time)
	{
		AbstractTakeLane found = null;
		for (final AbstractTakeLane stack : stacks) {
			if (stack.getStart() <= time && (found == null || stack.getStart() >= found.getStart())) {
				found = stack;
			}
		}
		return found;
	}
}
