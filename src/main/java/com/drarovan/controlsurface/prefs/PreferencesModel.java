package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ModelObject;

/**
 * The "preferences" object that the engine configuration holds (see EngineConfigurationSettings).
 */
public class PreferencesModel extends ModelObject {
}
