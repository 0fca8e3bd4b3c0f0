/*
 * The settings kind for modulator display state; its single instance is INSTANCE and its items are
 * ModulatorDisplayState objects. applyItems adds the selected-tab int parameter and marks the kind
 * with the not_engine attribute. The generic item overrides cast each item to
 * ModulatorDisplayState and pass it to typed methods. Those methods handle the selected-tab id
 * themselves and send every other id to the base class. The getters return the shared default
 * state, while the create methods build a new state each time.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class ModulatorDisplaySettings extends SettingsObjectKind
{
    public static final ModulatorDisplaySettings INSTANCE;
    /**
     * Shared by the class and null until getSelectedTabParam first runs.
     */
    private static IntParameter selectedTabSetting;

    private ModulatorDisplaySettings()
    {
        // The constructor is private, and the static initializer calls it once to make INSTANCE.
        super("modulator_display_settings", 5042);
    }

    @Override
    public void applyDefaults()
    {
        // Fills the DEFAULTS list, so the defaults include the selected-tab parameter added by
        // applyItems.
        applyItems(SettingsObjectKind.DEFAULTS);
    }

    @Override
    protected void applyItems(final List list)
    {
        super.applyItems(list);
        // Builds the parameter on first use, adds it after the base items, and then sets
        // not_engine to TRUE.
        addParam(getSelectedTabParam(), list);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getItemClass()
    {
        return ModulatorDisplayState.class;
    }

    protected ModulatorDisplayState createItemSettings()
    {
        // createDisplayState, createDisplayStateOut and newModelObject all come here, so each one
        // returns a new state.
        return new ModulatorDisplayState();
    }

    @Override
    public boolean isVisible()
    {
        return true;
    }

    public ModulatorDisplayState getSettings()
    {
        // Returns the shared default state rather than a new one; getDisplayState,
        // getDisplayStateOut and getItemSettings all return this same object.
        return ModulatorDisplayState.getDefault();
    }

    @Override
    public String getName()
    {
        return "display_settings";
    }

    // Created lazily on first use.
    public IntParameter getSelectedTabParam()
    {
        // The parameter is built with INSTANCE as its owner and 14639 as its second argument, the
        // same number the switch statements below handle as the selected tab.
        if (ModulatorDisplaySettings.selectedTabSetting == null)
        {
            ModulatorDisplaySettings.selectedTabSetting = new IntParameter(
                "selected_modulation_tab", 14639,
                ModulatorDisplaySettings.INSTANCE, 0, 394, Integer.MIN_VALUE,
                Integer.MAX_VALUE);
        }
        assert Checks2.check(ModulatorDisplaySettings.selectedTabSetting != null);
        return ModulatorDisplaySettings.selectedTabSetting;
    }

    protected void setIntParam(final ModulatorDisplayState settings, final int id, final int value)
    {
        // Each typed method asserts a non-null state and a non-zero id. Here, 14639 writes
        // selectedTab directly, and other ids go to the base setItemInt.
        assert Checks2.check(settings != null);
        assert Checks2.check(id != 0);
        switch (id)
        {
            case 14639:
                settings.selectedTab = value;
                break;

            default:
                super.setItemInt(settings, id, value);
                break;
        }
    }

    public int getIntParam(final ModulatorDisplayState settings, final int id)
    {
        assert Checks2.check(settings != null);
        assert Checks2.check(id != 0);
        // Id 14 returns the state's kind id; all other ids except the selected tab go to the base
        // getItemInt.
        switch (id)
        {
            case 14639:
                return settings.getSelectedTab();

            case 14:
                return settings.getKindId();

            default:
                return super.getItemInt(settings, id);
        }
    }

    public void setEnumParam(final ModulatorDisplayState settings, final int id, final int value)
    {
        assert Checks2.check(settings != null);
        assert Checks2.check(id != 0);
        // For 14639 the value goes through updateSelectedTab; other ids go to the base
        // setItemFlag.
        switch (id)
        {
            case 14639:
                settings.updateSelectedTab(value);
                break;

            default:
                super.setItemFlag(settings, id, value);
                break;
        }
    }

    public void setFlagParam(final ModulatorDisplayState settings, final int id, final int value)
    {
        assert Checks2.check(settings != null);
        assert Checks2.check(id != 0);
        // For 14639 the value goes through setSelectedTab; other ids go to the base setItemEnum.
        switch (id)
        {
            case 14639:
                settings.setSelectedTab(value);
                break;

            default:
                super.setItemEnum(settings, id, value);
                break;
        }
    }

    public void setObjectParam(final ModulatorDisplayState settings, final int id,
        final ValueSource value)
    {
        assert Checks2.check(settings != null);
        assert Checks2.check(id != 0);
        // For 14639 the tab is read from the ValueSource through setSelectedTabFrom.
        switch (id)
        {
            case 14639:
                settings.setSelectedTabFrom(value);
                break;

            default:
                super.setItemObject(settings, id, value);
                break;
        }
    }

    public void setRefParam(final ModulatorDisplayState settings, final int id, final ValueSource value)
    {
        assert Checks2.check(settings != null);
        assert Checks2.check(id != 0);
        // For 14639 the tab is bound to the ValueSource through bindSelectedTab.
        switch (id)
        {
            case 14639:
                settings.bindSelectedTab(value);
                break;

            default:
                super.setItemRef(settings, id, value);
                break;
        }
    }

    @Override
    public ReadableSettings getDisplayState()
    {
        return getSettings();
    }

    @Override
    protected ReadableSettings createDisplayState()
    {
        return createItemSettings();
    }

    @Override
    public WritableSettings getDisplayStateOut()
    {
        return getSettings();
    }

    @Override
    protected WritableSettings createDisplayStateOut()
    {
        return createItemSettings();
    }

    @Override
    protected void setItemInt(final ModelObject item, final int id,
        final int value)
    {
        // setItemInt and setItemValue both reach setIntParam, and getItemInt and getItemValue both
        // reach getIntParam. Each cast throws ClassCastException when the item is not a
        // ModulatorDisplayState.
        setIntParam((ModulatorDisplayState) item, id, value);
    }

    @Override
    public int getItemInt(final ModelObject item, final int id)
    {
        return getIntParam((ModulatorDisplayState) item, id);
    }

    @Override
    public ModelObject getItemSettings()
    {
        return getSettings();
    }

    @Override
    public void setItemRef(final Res item, final int id, final ValueSource value)
    {
        setRefParam((ModulatorDisplayState) item, id, value);
    }

    @Override
    public void setItemObject(final Res item, final int id,
        final ValueSource value)
    {
        setObjectParam((ModulatorDisplayState) item, id, value);
    }

    @Override
    public void setItemEnum(final Res item, final int id, final int value)
    {
        setFlagParam((ModulatorDisplayState) item, id, value);
    }

    @Override
    public void setItemFlag(final Res item, final int id, final int value)
    {
        setEnumParam((ModulatorDisplayState) item, id, value);
    }

    @Override
    protected void setItemValue(final Res item, final int id, final int value)
    {
        setIntParam((ModulatorDisplayState) item, id, value);
    }

    @Override
    public int getItemValue(final Res item, final int id)
    {
        return getIntParam((ModulatorDisplayState) item, id);
    }

    @Override
    protected ModelObject newModelObject()
    {
        return createItemSettings();
    }

    static
    {
        // Runs when the class loads: it creates INSTANCE first, then leaves selectedTabSetting
        // null, so getSelectedTabParam builds the parameter later.
        INSTANCE = new ModulatorDisplaySettings();
        ModulatorDisplaySettings.selectedTabSetting = null;
    }
}
