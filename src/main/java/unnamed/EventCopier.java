package unnamed;

/**
 * Copies the notes of a track into the recorder behind a grid copier, one recording pass at a
 * time: each {@link #copyUntil(double)} records the notes from where the last pass ended up to
 * the given time, so a copy can be made in several steps.
 */
public class EventCopier {

	private final TimelineTrack2 track;

	private final GridCopier copier;

	/** Where the next pass starts. */
	private double position;

	/**
	 * The source range is the part of the track the duplicate reads; the passes are given by
	 * start and the times handed to copyUntil.
	 */
	public EventCopier(final TimelineTrack2 track, final double start, final GridCopier copier, final Object sourceRange) {
		this.track = track;
		this.position = start;
		this.copier = copier;
	}

	/**
	 * Records the track's notes from the current position up to end, in start-time order, as one
	 * pass of the recorder; the next pass starts at end. An end not after the position records
	 * nothing.
	 */
	public void copyUntil(final double end) {
		if (end <= position) {
			return;
		}
		final AutomationRecorder recorder = copier.gridEventTarget.automationRecorder;
		recorder.startRecording(position, end - position);
		track.addNotes(position, end, EventOrder.BY_START_TIME, recorder);
		recorder.stopRecording();
		position = end;
	}
}
