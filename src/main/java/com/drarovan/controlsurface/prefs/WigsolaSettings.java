package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ModelObject;
import unnamed.SettingsObject;

/**
 * The "wigsola_settings" object that the engine configuration holds (see
 * EngineConfigurationSettings), read and written by member id.
 */
public class WigsolaSettings extends ModelObject implements SettingsObject {
}
