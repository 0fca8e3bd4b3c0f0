package unnamed;

import com.drarovan.controlsurface.prefs.ResultTask;

/**
 * A message to the user about something that went wrong, which may offer to retry.
 */
public abstract class UserMessage extends ResultTask {

	protected UserMessage() {
	}

	protected void describeMessage(final LocalizationVisitor visitor) {
	}

	@Override
	public void describeTo(final LocalizationVisitor visitor) {
		super.describeTo(visitor);
		describeMessage(visitor);
	}

	public boolean isRetryable() {
		return isRecoverable();
	}
}
