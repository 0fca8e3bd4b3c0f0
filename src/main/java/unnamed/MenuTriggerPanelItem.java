/*
 * Single descriptor for a menu trigger panel item with no setting objects of its own; it takes the
 * shared menu-item defaults, adds a "not_engine" entry set to true and produces
 * MenuTriggerPanelState objects. getSettingsState exposes the createDefault state, while
 * createStateBase builds new ones.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class MenuTriggerPanelItem extends MenuItemBase
{
    public static final MenuTriggerPanelItem INSTANCE;

    private MenuTriggerPanelItem()
    {
        super("menu_trigger_panel_item", 1922);
    }

    @Override
    public void initSettings()
    {
        this.setDefaults(MenuItemBase.DEFAULTS);
    }

    @Override
    protected void addSettings(final List list)
    {
        super.addSettings(list);
        // Put after the superclass entries, so a superclass entry under the same key would be
        // replaced if putSetting overwrites.
        this.putSetting("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class<?> getStateClass()
    {
        return MenuTriggerPanelState.class;
    }

    protected MenuTriggerPanelState createState()
    {
        return new MenuTriggerPanelState();
    }

    @Override
    public boolean isSupported()
    {
        return true;
    }

    public MenuTriggerPanelState getState()
    {
        // Returns createDefault's state, while createStateBase builds a fresh one through
        // createState.
        return MenuTriggerPanelState.createDefault();
    }

    @Override
    public boolean isEditable()
    {
        return false;
    }

    @Override
    public String getSectionName()
    {
        return "device/panel/menu";
    }

    @Override
    public ModelObject getSettingsState()
    {
        return this.getState();
    }

    @Override
    protected ModelObject createStateBase()
    {
        return this.createState();
    }

    static
    {
        INSTANCE = new MenuTriggerPanelItem();
    }
}
