package unnamed;

import com.drarovan.controlsurface.prefs.PreferenceObject;

/**
 * The state a browsing session starts in, as the library preferences keep it
 * (initial_browsing_session_state_preferences).
 */
public class InitialBrowsingSessionStatePreferences extends PreferenceObject {
    public InitialBrowsingSessionStatePreferences() {
    }
}
