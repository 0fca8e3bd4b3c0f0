package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the settings sections of hardware controls (the control and button settings
 * are ones): the kinds gather their settings into one shared list, and read and write the members
 * of their pages by id. Each kind answers the ids it declares; other ids go to the super
 * descriptor.
 */
public abstract class SettingsSection extends ItemDescriptor
{
    /** The list the settings section kinds gather their settings into. */
    public static final List BASE_SETTINGS = new ArrayList();

    /**
     * The descriptor of the settings of a hardware element as such: the type of a hardware
     * section's element settings.
     */
    public static final SettingsSection ELEMENT_TYPE = new SettingsSection("settings_section", 0)
    {
    };

    protected SettingsSection(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * Adds the kind's settings to the shared list.
     */
    public void buildSettings()
    {
        collectSettings(BASE_SETTINGS);
    }

    /** The name of the section the kind's settings are shown in: the kind's category. */
    public String getSectionName()
    {
        return getCategory();
    }

    protected void applyStateColor(final Res item, final int id, final Color2 value)
    {
        ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).applyStateColor(item, id, value);
    }

    public Color2 getStateColor(final Res item, final int id)
    {
        return ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).getStateColor(item, id);
    }

    public void setStateColor(final Res item, final int id, final Color2 value)
    {
        ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).setStateColor(item, id, value);
    }

    public void writeStateColor(final Res item, final int id, final Color2 value)
    {
        ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).writeStateColor(item, id, value);
    }

    public void writeStateValue(final Res item, final int id, final ParameterValue value)
    {
        ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).writeStateValue(item, id, value);
    }

    public void applyStateValue(final Res item, final int id, final ParameterValue value)
    {
        ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).applyStateValue(item, id, value);
    }

    protected void applyStateSetting(final Res item, final int id, final ModelObject value)
    {
        ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).applyStateSetting(item, id, value);
    }

    public ModelObject getStateSetting(final Res item, final int id)
    {
        return ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).getStateSetting(item, id);
    }

    protected void applyStateHandler(final Res item, final int id, final Object value)
    {
        ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).applyStateHandler(item, id, value);
    }

    protected void applyStateAction(final Res item, final int id, final ParameterValue value)
    {
        ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).applyStateAction(item, id, value);
    }

    protected void applyStateListener(final Res item, final int id, final ParameterValue value)
    {
        ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).applyStateListener(item, id, value);
    }

    protected Object createStateHandler(final Res item, final int id, final Object[] value)
    {
        return ((SettingsSection) superDescriptorFor(id, SettingsSection.class)).createStateHandler(item, id, value);
    }
}
