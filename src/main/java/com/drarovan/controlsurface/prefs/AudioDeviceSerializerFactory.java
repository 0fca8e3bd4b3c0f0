package com.drarovan.controlsurface.prefs;

import unnamed.DisplayText;
import unnamed.IconProvider;
import unnamed.PlainText;

/**
 * Gives a chooser of audio devices the icon of each device entry, which shows its state.
 */
class AudioDeviceSerializerFactory implements IconProvider {

	/**
	 * The item must be an AudioDeviceEntry, or the cast throws.
	 */
	@Override
	public DisplayText getIconName(final Object item) {
		return new PlainText(((AudioDeviceEntry) item).getIconPath());
	}
}
