package com.drarovan.controlsurface.prefs;

import unnamed.Checks;
import unnamed.LocalizationVisitor;

/**
 * The settings dialog the audio device manager shows (AudioDeviceManager.showSettingsDialog): a
 * result that is always shown, its text under the key named after the class. The task-state enum
 * of the same name in ramona.serial is another class.
 */
class DebugLocation extends ResultTask {

	@Override
	public boolean isVisible() {
		return true;
	}

	@Override
	protected void describe(final LocalizationVisitor visitor) {
		visitor.visitLocalizationKey(Checks.MESSAGES, "debug_location");
	}
}
