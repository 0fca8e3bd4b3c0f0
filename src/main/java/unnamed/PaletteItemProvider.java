/*
 * Supplies a preferences object and an untyped list of entries.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.BasePreferenceObject;
import java.util.List;

public interface PaletteItemProvider {
    BasePreferenceObject getPreferences();

    List getEntries();
}
