package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of setting: the settings kinds register under the settings root
 * ({@link #DEFAULT_SECTION}), add their members and attributes while these are collected, and
 * make their items through {@link #createModel()} or {@link #instantiate()}, whichever they
 * override.
 */
public abstract class SettingBase extends ItemDescriptor {
    /** The kind the settings kinds register under: the settings root. */
    public static final ItemDescriptor DEFAULT_SECTION = SettingsDescriptor.ROOT;

    /** The list the settings kinds collect their members into in their set-up pass. */
    protected static final List defaultSettings = new ArrayList();

    protected SettingBase(final String name, final int id) {
        super(name, id);
    }

    /** The set-up step under the name the settings kinds override it by. */
    public void registerFields() {
        initialize();
    }

    /** Gives this kind an attribute while its members are collected. */
    protected final void addField(final String attribute, final Object value) {
        addSetting(attribute, value);
    }

    /** Whether the kind is shown: every kind not marked hidden. */
    public boolean isVisible() {
        return !isAttributeSet("hidden");
    }

    /** The group the kind is listed under: its category. */
    public String getGroup() {
        return getCategory();
    }

    @Override
    protected ModelObject createInstance() {
        return createModel();
    }

    @Override
    protected ModelObject createModel() {
        return instantiate();
    }

    @Override
    protected ModelObject instantiate() {
        return super.createInstance();
    }
}
