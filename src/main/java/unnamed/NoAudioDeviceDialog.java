package unnamed;

import com.drarovan.controlsurface.prefs.ResultTask;

/**
 * Tells the user that no usable audio output device is chosen yet. The flag given tells whether
 * the user is to be pointed to the audio preferences.
 */
public class NoAudioDeviceDialog extends ResultTask {
	private final boolean offerPreferences;

	public NoAudioDeviceDialog(final boolean offerPreferences) {
		this.offerPreferences = offerPreferences;
	}

	public boolean offersPreferences() {
		return offerPreferences;
	}

	@Override
	public Severity getSeverity() {
		return Severity.MAJOR;
	}

	@Override
	public boolean isVisible() {
		return true;
	}

	@Override
	protected void describe(final LocalizationVisitor visitor) {
		visitor.visitLocalizationKey("messages", "no_audio_output_device");
		if (offerPreferences) {
			visitor.visitLocalizationKey("messages", "choose_audio_device_in_preferences");
		}
	}
}
