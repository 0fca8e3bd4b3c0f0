package unnamed;

import com.drarovan.controlsurface.prefs.AudioDevicePreferences;
import com.drarovan.controlsurface.prefs.AudioHostApi;
import com.drarovan.controlsurface.prefs.CombinedAudioHostApi;
import com.drarovan.controlsurface.prefs.PreferenceObject;

/**
 * A preferences node that can be viewed as its settings, core resource, value type, node,
 * behaviour, core object, core device and core track.
 */
public interface PrefsNodeLike {
	ItemDescriptor asSettings();

	com.drarovan.ramona.core.Resource asCoreResource();

	CombinedAudioHostApi asValueType();

	AudioDevicePreferences asNode();

	AudioHostApi asBehavior();

	PreferenceObject asCoreObject();

	com.drarovan.ramona.core.ModelObject asCoreDevice();

	ItemFactory asCoreTrack();
}
