package unnamed;

import com.drarovan.controlsurface.prefs.DriverPreferences;

/**
 * The device whose driver configuration panel the engine is asked to show (the argument of the
 * "show_driver_configuration_panel" signal).
 */
public interface DriverConfiguration extends DriverPreferences {
}
