package unnamed;

import com.drarovan.controlsurface.prefs.UniqueNamedSetting;

/**
 * A source of channels that hears of inputs and outputs being added, removed or updated.
 */
public interface ChannelLayoutSource {
	void inputAdded(UniqueNamedSetting source, int overwriteIndex);

	void inputRemoved(UniqueNamedSetting source, int index, boolean notify);

	void outputAdded(UniqueNamedSetting output, int channelIndex);

	void outputRemoved(UniqueNamedSetting output, int index, boolean keepActivated);

	void outputUpdated(UniqueNamedSetting device);
}
