package unnamed;

import com.drarovan.controlsurface.prefs.AudioOutputPrefs;

/**
 * A graph of audio devices with a focused and a current output configuration.
 */
public interface PortGraph {
	AudioOutputPrefs getFocused();

	AudioOutputPrefs getCurrent();
}
