package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A category of a controller's settings, as {@link ControlSurfaceSettingsCategory} routes it by
 * id: its name (5133) and its settings (5101). Setting the name records the change, then stores
 * it and tells its listeners; the settings list tells its attached refs of each insertion and
 * removal.
 */
public class SettingsCategoryRef extends ModelObject {
    private final NamedValueListeners listListeners = new NamedValueListeners();
    String name;
    List settings = new ArrayList();

    @Override
    public String getName() {
        return name;
    }

    public List getSettings() {
        return settings;
    }

    public int getCount() {
        return settings.size();
    }

    public ModelObject getChild(final int index) {
        return (ModelObject) settings.get(index);
    }

    public int indexOf(final ChildRef setting) {
        return settings.indexOf(setting);
    }

    public void setChildAt(final ChildRef setting, final int index) {
        recordChange(ControlSurfaceSettingsCategory.INSTANCE.findProperty(5101), this, setting);
        settings.add(index, setting);
        listListeners.inserted("settings", settings, index, 1);
    }

    public void setChildAtFlagged(final ChildRef setting, final int index, final boolean notify) {
        settings.add(index, setting);
        if (notify) {
            listListeners.inserted("settings", settings, index, 1);
        }
    }

    public void clear() {
        recordChange(ControlSurfaceSettingsCategory.INSTANCE.findProperty(5101), this, null);
        listListeners.removing("settings", settings, 0, settings.size());
        settings.clear();
    }

    public void setNode(final ActionRef ref) {
        listListeners.listenList("settings", ref);
    }

    public void addNode(final ActionRef ref) {
        listListeners.listenList("settings", ref);
    }

    /**
     * The setting of the category with the name, or null when it has none of that name.
     */
    public ModelObject find(final String settingName) {
        for (final Object setting : settings) {
            if (settingName.equals(((ModelObject) setting).getName())) {
                return (ModelObject) setting;
            }
        }
        return null;
    }
}
