package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the settings objects (a modulator's display settings, for one): the kinds
 * gather their parameters into one shared list, hand out their settings object for reading and for
 * writing, and read and write its members by id. Each kind answers the ids it declares; other ids
 * go to the super descriptor.
 */
public abstract class SettingsObjectKind extends ItemDescriptor
{
    /** The list the settings kinds gather their parameters into. */
    public static final List DEFAULTS = new ArrayList();

    protected SettingsObjectKind(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * Adds the parameters of the kind to the shared list.
     */
    public void applyDefaults()
    {
        applyItems(DEFAULTS);
    }

    /**
     * Adds the parameters of the kind to the list: here those of the super descriptor; a kind adds
     * its own after them.
     */
    protected void applyItems(final List list)
    {
        collectProperties(list);
    }

    /** Whether the settings are shown: the "hidden" attribute is not set. */
    public boolean isVisible()
    {
        return !isAttributeSet("hidden");
    }

    /** A new settings object of the kind. */
    protected ModelObject newModelObject()
    {
        return newInstance();
    }

    /** The settings object of the kind, at its defaults. */
    public ModelObject getItemSettings()
    {
        return newModelObject();
    }

    /** The settings object, as it is read. */
    public ReadableSettings getDisplayState()
    {
        return (ReadableSettings) getItemSettings();
    }

    protected ReadableSettings createDisplayState()
    {
        return (ReadableSettings) newModelObject();
    }

    /** The settings object, as it is written. */
    public WritableSettings getDisplayStateOut()
    {
        return (WritableSettings) getItemSettings();
    }

    protected WritableSettings createDisplayStateOut()
    {
        return (WritableSettings) newModelObject();
    }

    protected void setItemInt(final ModelObject item, final int id, final int value)
    {
        ((SettingsObjectKind) superDescriptorFor(id, SettingsObjectKind.class)).setItemInt(item, id, value);
    }

    public int getItemInt(final ModelObject item, final int id)
    {
        return ((SettingsObjectKind) superDescriptorFor(id, SettingsObjectKind.class)).getItemInt(item, id);
    }

    public void setItemRef(final Res item, final int id, final ValueSource value)
    {
        ((SettingsObjectKind) superDescriptorFor(id, SettingsObjectKind.class)).setItemRef(item, id, value);
    }

    public void setItemObject(final Res item, final int id, final ValueSource value)
    {
        ((SettingsObjectKind) superDescriptorFor(id, SettingsObjectKind.class)).setItemObject(item, id, value);
    }

    public void setItemEnum(final Res item, final int id, final int value)
    {
        ((SettingsObjectKind) superDescriptorFor(id, SettingsObjectKind.class)).setItemEnum(item, id, value);
    }

    public void setItemFlag(final Res item, final int id, final int value)
    {
        ((SettingsObjectKind) superDescriptorFor(id, SettingsObjectKind.class)).setItemFlag(item, id, value);
    }

    protected void setItemValue(final Res item, final int id, final int value)
    {
        ((SettingsObjectKind) superDescriptorFor(id, SettingsObjectKind.class)).setItemValue(item, id, value);
    }

    public int getItemValue(final Res item, final int id)
    {
        return ((SettingsObjectKind) superDescriptorFor(id, SettingsObjectKind.class)).getItemValue(item, id);
    }
}
