package unnamed;

/**
 * The automation an automation recorder writes into (a clip content's or a take's events), as the
 * host the recorder asks: it takes the events recorded on the track the automation belongs to.
 */
public class EnvelopeTarget implements Host
{
	private final NoteAutomationLane automation;

	public EnvelopeTarget(final NoteAutomationLane automation) {
		this.automation = automation;
	}

	public NoteAutomationLane getAutomation() {
		return this.automation;
	}

	@Override
	public boolean accepts(final AbstractNoteHolder holder) {
		return holder != null && this.automation != null && this.automation.getTrack() == holder.getTrack();
	}
}
