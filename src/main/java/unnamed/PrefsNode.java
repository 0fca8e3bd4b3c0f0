package unnamed;

import com.drarovan.controlsurface.prefs.AbstractAudioGraph;
import com.drarovan.controlsurface.prefs.AudioDeviceBase;
import com.drarovan.controlsurface.prefs.AudioHostApi;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.EnginePortContainer;
import com.drarovan.ramona.core.Res;

/**
 * A preferences node of the audio set-up: its port container, selection, current state,
 * default device and host API.
 */
public interface PrefsNode {
	ItemDescriptor getDescriptor();

	com.drarovan.ramona.core.Res getResource();

	EnginePortContainer getPortContainer();

	/**
	 * The node's descriptor at the level of the base descriptors. Not getCurrent, which its audio
	 * graph base already declares with another type.
	 */
	com.drarovan.controlsurface.prefs.BaseDescriptor getCurrentDescriptor();

	AbstractAudioGraph getSelection();

	AudioOutputPrefs getPrimaryItem();

	com.drarovan.controlsurface.prefs.StateDescriptor getCurrentState();

	AudioDeviceBase getDefaultDevice();

	AudioHostApi getHost();

	Res getDefaultResource();

	com.drarovan.ramona.core.ModelObject getModel();

	ItemFactory getFactory();
}
