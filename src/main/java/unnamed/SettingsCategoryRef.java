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
public class SettingsCategoryRef extends ModelObject implements EventListener {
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

    /**
     * The signal setting with the label (a button that runs the action), made at the index when the
     * category has none; see {@link #getOrCreate}.
     */
    public ControlSurfaceSetting createSignalSetting(final String label, final int index, final String action,
            final boolean enabled, final boolean visible) {
        return getOrCreate(SignalTypeFactory.INSTANCE, label, index, null, enabled, visible);
    }

    public ControlSurfaceSetting createNumberSetting(final String label, final int index, final double minValue,
            final double maxValue, final double stepResolution, final String unit, final double defaultValue,
            final boolean enabled, final boolean visible) {
        return getOrCreate(NumberTypeFactory.INSTANCE, label, index, defaultValue, enabled, visible);
    }

    public ControlSurfaceSetting createEnumSetting(final String label, final int index, final String[] options,
            final String initialValue, final boolean enabled, final boolean visible) {
        return getOrCreate(EnumTypeFactory.INSTANCE, label, index, initialValue, enabled, visible);
    }

    public ControlSurfaceSetting createStringSetting(final String label, final int index, final String initialValue,
            final boolean enabled, final boolean visible) {
        return getOrCreate(StringTypeFactory.INSTANCE, label, index, initialValue, enabled, visible);
    }

    public ControlSurfaceSetting createColorSetting(final String label, final int index, final Color2 initialValue,
            final boolean enabled, final boolean visible) {
        return getOrCreate(ColorTypeFactory.INSTANCE, label, index, initialValue, enabled, visible);
    }

    public ControlSurfaceSetting createBooleanSetting(final String label, final int index, final boolean initialValue,
            final boolean enabled, final boolean visible) {
        return getOrCreate(BooleanTypeFactory.INSTANCE, label, index, initialValue, enabled, visible);
    }

    /**
     * The setting of the kind that the category holds under the label, or else a new one with the
     * value and flags, inserted at the index (at the end when the category holds fewer settings):
     * a setting the category already holds keeps the value the document stored.
     */
    private ControlSurfaceSetting getOrCreate(final SettingType kind, final String label, final int index,
            final Object value, final boolean enabled, final boolean visible) {
        final ModelObject existing = find(label);
        if (existing instanceof ControlSurfaceSetting && existing.getObjectType() == kind) {
            return (ControlSurfaceSetting) existing;
        }
        final ControlSurfaceSetting setting = new ControlSurfaceSetting(kind, label, value, enabled, visible);
        setChildAt(setting, Math.max(0, Math.min(index, settings.size())));
        return setting;
    }

    @Override
    public DocumentSignalSetting addSignalSetting(final String label, final int index, final String action,
            final boolean enabled, final boolean visible) {
        return createSignalSetting(label, index, action, enabled, visible);
    }

    @Override
    public DocumentNumberSetting addNumberSetting(final String label, final int index, final double minValue,
            final double maxValue, final double stepResolution, final String unit, final double defaultValue,
            final boolean enabled, final boolean visible) {
        return createNumberSetting(label, index, minValue, maxValue, stepResolution, unit, defaultValue, enabled,
            visible);
    }

    @Override
    public WrfMarker addEnumSetting(final String label, final int index, final String[] options,
            final String defaultValue, final boolean enabled, final boolean visible) {
        return createEnumSetting(label, index, options, defaultValue, enabled, visible);
    }

    @Override
    public DocumentStringSetting addStringSetting(final String label, final int index, final String defaultValue,
            final boolean enabled, final boolean visible) {
        return createStringSetting(label, index, defaultValue, enabled, visible);
    }

    @Override
    public DocumentColorSetting addColorSetting(final String label, final int index, final Color2 defaultColor,
            final boolean enabled, final boolean visible) {
        return createColorSetting(label, index, defaultColor, enabled, visible);
    }

    @Override
    public DocumentBooleanSetting addBooleanSetting(final String label, final int index, final boolean defaultValue,
            final boolean enabled, final boolean visible) {
        return createBooleanSetting(label, index, defaultValue, enabled, visible);
    }

    @Override
    public int getSettingCount() {
        return getCount();
    }

    @Override
    public DocumentSetting getSetting(final int index) {
        return (DocumentSetting) settings.get(index);
    }

    /** Removes the setting from the category: records the change, then tells the list's refs. */
    @Override
    public void onEvent(final DocumentSetting setting) {
        final int index = settings.indexOf(setting);
        if (index < 0) {
            return;
        }
        recordChange(ControlSurfaceSettingsCategory.INSTANCE.findProperty(5101), this, null);
        listListeners.removing("settings", settings, index, 1);
        settings.remove(index);
    }
}
