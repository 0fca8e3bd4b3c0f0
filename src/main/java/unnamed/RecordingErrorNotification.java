package unnamed;

import java.util.function.Consumer;

/**
 * User-visible error notification for a failed audio recording.
 */
public class RecordingErrorNotification extends NotificationBase {

	private final String message;

	public RecordingErrorNotification( final String message ) {
		this.message = message;
	}

	public String getMessage( ) {
		return this.message;
	}

	@Override
	public Severity getSeverity( ) {
		return Severity.ERROR;
	}

	@Override
	protected void describe( final LocalizationVisitor target ) {
		target.visitLocalizationKey( AssertUtil.ERROR_CATEGORY, "error_recording_audio" );
	}

	@Override
	protected void collectArguments( final Consumer target ) {
		// The one argument is the message of what went wrong.
		target.accept( this.message );
	}

	@Override
	public boolean isUserVisible( ) {
		return true;
	}
}
