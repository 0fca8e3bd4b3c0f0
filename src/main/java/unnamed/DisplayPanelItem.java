/*
 * Type object for a display panel item whose instances are DisplayPanelSettings. It adds a boolean
 * fill parameter with member id 10035 to the panel item parameters and sets the type's not_engine
 * property. The read, write and apply methods dispatch on a member id. Each of them handles 10035,
 * some also handle 6309 and 6310, and any other id falls through to the base panel item handler.
 * The Res and PanelItemSettings overrides cast their argument to DisplayPanelSettings and forward
 * to these methods, so callers must pass that class.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class DisplayPanelItem extends PanelItemType
{
    /**
     * The single shared type instance; the constructor is private.
     */
    public static final DisplayPanelItem INSTANCE = new DisplayPanelItem();
    /**
     * Static, so one parameter object serves the whole type; it is built on the first call to
     * getFillControl.
     */
    private static BooleanParameter2 fillControl = null;

    private DisplayPanelItem()
    {
        super("int_observer_panel_item", 3377);
    }

    @Override
    public void defineParameters()
    {
        // Collects into PanelItem.PANEL_ITEM_PARAMETERS; collectParameters below appends the fill
        // parameter after the base ones.
        collectParameters(PanelItem.PANEL_ITEM_PARAMETERS);
    }

    @Override
    protected void collectParameters(List list)
    {
        super.collectParameters(list);

        addParameter(getFillControl(), list);

        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void initializeType()
    {
        super.initializeType();
    }

    @Override
    public Class getInstanceClass()
    {
        return DisplayPanelSettings.class;
    }

    protected DisplayPanelSettings createSettings()
    {
        return new DisplayPanelSettings();
    }

    @Override
    public boolean hasDefaultInstance()
    {
        // A default exists because getDefaultInstance returns defaultSettings().
        return true;
    }

    public DisplayPanelSettings defaultSettings()
    {
        return DisplayPanelSettings.getDefault();
    }

    @Override
    public boolean isHidden()
    {
        return false;
    }

    @Override
    public String getCategoryPath()
    {
        return "device/panel/displays";
    }

    public BooleanParameter2 getFillControl()
    {
        // Built on first use with member id 10035, the id the switches below match for fill.
        if (fillControl == null) {
            fillControl = new BooleanParameter2("fill", 10035, INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.check(fillControl != null);

        return fillControl;
    }

    protected void applySetting(DisplayPanelSettings settings, int id, boolean value)
    {
        // Each settings method here asserts a non-null settings object and a non-zero id.
        assert FloatCoreEnumRegistry.check(settings != null);
        assert FloatCoreEnumRegistry.check(id != 0);
        // Only fill is handled here, so ids 6309 and 6310 go to the base class, unlike in
        // writeSetting.
        switch (id)
        {
            case 10035:
                // Assigns the field directly, while writeSetting goes through setFill.
                settings.fill = value;
                break;
            default:
                super.applyItemSetting(settings, id, value);
        }
    }

    public boolean readSetting(DisplayPanelSettings settings, int id)
    {
        assert FloatCoreEnumRegistry.check(settings != null);
        assert FloatCoreEnumRegistry.check(id != 0);
        // Example: id 6309 returns isFirstOption(), and an id such as 1 reaches readItemSetting of
        // the base class.
        switch (id)
        {
            case 10035:
                return settings.isFill();
            case 6309:
                return settings.isFirstOption();
            case 6310:
                return settings.isSecondOption();
        }
        return super.readItemSetting(settings, id);
    }

    public void writeSetting(DisplayPanelSettings settings, int id, boolean value)
    {
        assert FloatCoreEnumRegistry.check(settings != null);
        assert FloatCoreEnumRegistry.check(id != 0);
        switch (id)
        {
            case 10035:
                settings.setFill(value);
                break;
            case 6309:
                settings.setFirstOption(value);
                break;
            case 6310:
                settings.setSecondOption(value);
                break;
            default:
                super.writeItemSetting(settings, id, value);
        }
    }

    public void applyBooleanSetting(DisplayPanelSettings settings, int id, boolean value)
    {
        assert FloatCoreEnumRegistry.check(settings != null);
        assert FloatCoreEnumRegistry.check(id != 0);
        // Only fill is handled; ids 6309 and 6310 fall through to the base class.
        switch (id)
        {
            case 10035:
                settings.applyFill(value);
                break;
            default:
                super.applyItemBooleanSetting(settings, id, value);
        }
    }

    public void applyObjectSetting(DisplayPanelSettings settings, int id, SettingHandle handle)
    {
        assert FloatCoreEnumRegistry.check(settings != null);
        assert FloatCoreEnumRegistry.check(id != 0);
        switch (id)
        {
            // Object handles are dispatched for all three ids.
            case 10035:
                settings.applyFillHandle(handle);
                break;
            case 6309:
                settings.applyFirstOptionHandle(handle);
                break;
            case 6310:
                settings.applySecondOptionHandle(handle);
                break;
            default:
                super.applyItemObjectSetting(settings, id, handle);
        }
    }

    public void writeObjectSetting(DisplayPanelSettings settings, int id, SettingHandle handle)
    {
        assert FloatCoreEnumRegistry.check(settings != null);
        assert FloatCoreEnumRegistry.check(id != 0);
        switch (id)
        {
            case 10035:
                settings.writeFillHandle(handle);
                break;
            case 6309:
                settings.writeFirstOptionHandle(handle);
                break;
            case 6310:
                settings.writeSecondOptionHandle(handle);
                break;
            default:
                super.writeItemObjectSetting(settings, id, handle);
        }
    }

    /**
     * This override and the ones below narrow the argument by cast and forward it; the cast throws
     * ClassCastException for any other settings class.
     */
    @Override
    public void writeItemObjectSetting(PanelItemSettings item, int id, SettingHandle handle)
    {
        writeObjectSetting((DisplayPanelSettings)item, id, handle);
    }

    @Override
    public void applyItemObjectSetting(PanelItemSettings item, int id, SettingHandle handle)
    {
        applyObjectSetting((DisplayPanelSettings)item, id, handle);
    }

    @Override
    public void applyItemBooleanSetting(PanelItemSettings item, int id, boolean value)
    {
        applyBooleanSetting((DisplayPanelSettings)item, id, value);
    }

    @Override
    public void writeItemSetting(PanelItemSettings item, int id, boolean value)
    {
        writeSetting((DisplayPanelSettings)item, id, value);
    }

    @Override
    public boolean readItemSetting(PanelItemSettings item, int id)
    {
        return readSetting((DisplayPanelSettings)item, id);
    }

    @Override
    protected void applyItemSetting(PanelItemSettings item, int id, boolean value)
    {
        applySetting((DisplayPanelSettings)item, id, value);
    }

    @Override
    public ModelObject getDefaultInstance()
    {
        return defaultSettings();
    }

    @Override
    public void writeResObjectSetting(Res item, int id, SettingHandle handle)
    {
        writeObjectSetting((DisplayPanelSettings)item, id, handle);
    }

    @Override
    public void applyResObjectSetting(Res item, int id, SettingHandle handle)
    {
        applyObjectSetting((DisplayPanelSettings)item, id, handle);
    }

    @Override
    public void applyResBooleanSetting(Res item, int id, boolean value)
    {
        applyBooleanSetting((DisplayPanelSettings)item, id, value);
    }

    @Override
    public void writeResSetting(Res item, int id, boolean value)
    {
        writeSetting((DisplayPanelSettings)item, id, value);
    }

    @Override
    protected void applyResSetting(Res item, int id, boolean value)
    {
        applySetting((DisplayPanelSettings)item, id, value);
    }

    @Override
    public boolean readResSetting(Res item, int id)
    {
        return readSetting((DisplayPanelSettings)item, id);
    }

    @Override
    protected ModelObject createInstance()
    {
        // New instances are fresh DisplayPanelSettings objects, separate from the one
        // defaultSettings returns.
        return createSettings();
    }
}
