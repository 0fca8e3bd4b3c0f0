package unnamed;

import com.drarovan.controlsurface.prefs.AudioHostApi;
import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.Res;

/**
 * Preferences bound to an audio host API, which can be copied and tell their descriptor and factory.
 */
public interface BoundPreferences {
	ItemDescriptor getDescriptor();

	com.drarovan.ramona.core.Res copyResource();

	AudioHostApi getHostApi();

	Res copyPreferences();

	Copyable copyItem();

	ItemFactory getFactory();
}
