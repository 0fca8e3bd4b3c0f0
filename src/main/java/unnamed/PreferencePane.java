package unnamed;

import com.drarovan.controlsurface.prefs.AudioOutputPrefs;

/**
 * A preference page of an audio output: it shows a connection failure and applies or clears the output.
 */
public interface PreferencePane {
	void reportConnectionFailure(String message);

	void applyOutput(AudioOutputPrefs out);

	void clearOutput(AudioOutputPrefs out);
}
