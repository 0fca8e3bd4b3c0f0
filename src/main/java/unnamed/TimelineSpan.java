package unnamed;

/**
 * A timeline item that is only its times: the copy an item without content of its own gives
 * ({@link TimelineItem#duplicate()}), on no timeline yet.
 */
public class TimelineSpan implements TimelineItem {
	private double start;

	private double end;

	public TimelineSpan(final double start, final double end) {
		this.start = start;
		this.end = end;
	}

	@Override
	public double getStart() {
		return start;
	}

	@Override
	public double getEnd() {
		return end;
	}

	@Override
	public void setEnd(final double end) {
		this.end = end;
	}

	/** Moves the start to the value. */
	public void moveStart(final double value, final boolean flag, final Context context, final double value2, final int index) {
		start = value;
	}

	/** Takes the other object's times. */
	public void copyFrom(final TimedObject source) {
		start = source.getStart();
		end = source.getEnd();
	}

	@Override
	public TimelineItem duplicate() {
		return new TimelineSpan(start, end);
	}
}
