package com.drarovan.controlsurface.prefs;

import unnamed.WidgetDefinitionBase;

/**
 * The named definition of the float_engine_configuration module, whose handle the module's checks report through.
 */
class EnginePreferenceGroup extends WidgetDefinitionBase {
	EnginePreferenceGroup(final String name) {
		super(name);
	}
}
