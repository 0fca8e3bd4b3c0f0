package unnamed;

import com.drarovan.controlsurface.prefs.PreferenceObject;

/**
 * The settings of the browser that the library preferences keep (browser_settings).
 */
public class BrowserSettings extends PreferenceObject {
    public BrowserSettings() {
    }
}
