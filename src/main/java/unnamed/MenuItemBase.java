package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the menu panel items (the menu trigger is one): the kinds gather their
 * settings into one shared list and hand out the state of their items.
 */
public abstract class MenuItemBase extends ItemDescriptor
{
    /** The list the menu item kinds gather their settings into. */
    public static final List DEFAULTS = new ArrayList();

    protected MenuItemBase(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * Adds the kind's settings to the shared list.
     */
    public void initSettings()
    {
        setDefaults(DEFAULTS);
    }

    /**
     * Adds the settings of the kind to the list: those of the super descriptor, then the kind's own.
     */
    protected void setDefaults(final List list)
    {
        collectProperties(list);
        addSettings(list);
    }

    /** Whether items of the kind can be edited: the "editable" attribute is set. */
    public boolean isEditable()
    {
        return isAttributeSet("editable");
    }

    /** The name of the section the kind's items are listed under: the kind's category. */
    public String getSectionName()
    {
        return getCategory();
    }

    /** The state of an item of the kind, at its defaults. */
    public ModelObject getSettingsState()
    {
        return createStateBase();
    }

    /** A new state of an item of the kind. */
    protected ModelObject createStateBase()
    {
        return newInstance();
    }
}
