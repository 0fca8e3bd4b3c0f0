package unnamed;

/**
 * A time source that its users read on a timer, every given number of milliseconds, so that the
 * animations sharing it advance together.
 */
public class TimerTimeSource implements TimeSource {
	private final long periodMillis;

	public TimerTimeSource(final long periodMillis) {
		this.periodMillis = periodMillis;
	}

	public long getPeriodMillis() {
		return periodMillis;
	}
}
