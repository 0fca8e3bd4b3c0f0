package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceState;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;

/**
 * Provides the audio devices of a host API to the preferences: the device in focus and the
 * current one, reloading, and the state of a device given by its id.
 */
public interface PreferenceProvider {
	AudioOutputPrefs getFocused();

	AudioOutputPrefs getCurrent();

	void reinitialize();

	void setDeviceOption(String id, AudioDeviceState status);
}
