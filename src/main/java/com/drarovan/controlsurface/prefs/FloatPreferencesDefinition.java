package com.drarovan.controlsurface.prefs;

import unnamed.WidgetDefinitionBase;

/**
 * The named definition of the float_preferences module, whose handle the module's checks report through.
 */
class FloatPreferencesDefinition extends WidgetDefinitionBase {
	FloatPreferencesDefinition(final String name) {
		super(name);
	}
}
