package unnamed;

import com.drarovan.controlsurface.prefs.PreferenceObject;

/**
 * The preferences of the device browser that the library preferences keep
 * (device_browser_preferences).
 */
public class DeviceBrowserPreferences extends PreferenceObject {
    public DeviceBrowserPreferences() {
    }
}
