/*
 * Abstract display task whose subclasses must supply the control surface preferences.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.ControlSurfacePreferences;

public abstract class ControlSurfaceSettingsHolder extends DisplayTask {

    public abstract ControlSurfacePreferences getControlSurfaceSettings();
}
