package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Singleton type descriptor for the display panel item; it adds a single "fill" boolean parameter
 * on top of the shared panel item parameters.
 */
public class DisplayPanelItem extends PanelItemType
{
    public static final DisplayPanelItem INSTANCE = new DisplayPanelItem();
    private static BooleanParameter2 fillControl = null;

    private DisplayPanelItem()
    {
        // 3377 is this type's numeric id and is passed to the base type; changing it changes how
        // the type is identified.
        super("int_observer_panel_item", 3377);
    }

    @Override
    public void defineParameters()
    {
        // The list passed in is the shared PANEL_ITEM_PARAMETERS, so the fill parameter ends up in
        // the same collection as the base item parameters.
        collectParameters(PanelItem.PANEL_ITEM_PARAMETERS);
    }

    @Override
    protected void collectParameters(List list)
    {
        super.collectParameters(list);

        // getFillControl refers to INSTANCE, so it must not be called before INSTANCE has been
        // assigned.
        addParameter(getFillControl(), list);

        // The "not_engine" property is set every time parameters are collected, not just once.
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
        return true;
    }

    /**
     * Default values come from the shared DisplayPanelSettings default and not from a fresh
     * instance.
     */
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

    /**
     * Creates the parameter lazily on first call and caches it in a static field; 10035 is the
     * setting id that the switches below dispatch on.
     */
    public BooleanParameter2 getFillControl()
    {
        if (fillControl == null) {
            // This is not synchronized, so two threads calling it at once could each build a
            // parameter.
            fillControl = new BooleanParameter2("fill", 10035, INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.check(fillControl != null);

        return fillControl;
    }

    /**
     * Only fill (10035) is handled here; every other id goes to the base item handler.
     */
    protected void applySetting(DisplayPanelSettings paramSettings, int paramInt, boolean paramBoolean)
    {
        assert FloatCoreEnumRegistry.check(paramSettings != null);
        // Id 0 is never a valid setting id; the same precondition holds in every dispatcher below.
        assert FloatCoreEnumRegistry.check(paramInt != 0);
        switch (paramInt)
        {
            case 10035:
                paramSettings.fill = paramBoolean;
                break;
            default:
                super.applyItemSetting(paramSettings, paramInt, paramBoolean);
        }
    }

    /**
     * Ids 6309 and 6310 are read here as first and second options but are not handled by
     * applySetting or applyBooleanSetting, which pass them to the base class.
     */
    public boolean readSetting(DisplayPanelSettings paramSettings, int paramInt)
    {
        assert FloatCoreEnumRegistry.check(paramSettings != null);
        assert FloatCoreEnumRegistry.check(paramInt != 0);
        switch (paramInt)
        {
            case 10035:
                return paramSettings.isFill();
            case 6309:
                return paramSettings.isFirstOption();
            case 6310:
                return paramSettings.isSecondOption();
        }
        // An unknown id falls through to the base class rather than failing.
        return super.readItemSetting(paramSettings, paramInt);
    }

    public void writeSetting(DisplayPanelSettings paramSettings, int paramInt, boolean paramBoolean)
    {
        assert FloatCoreEnumRegistry.check(paramSettings != null);
        assert FloatCoreEnumRegistry.check(paramInt != 0);
        switch (paramInt)
        {
            case 10035:
                paramSettings.setFill(paramBoolean);
                break;
            case 6309:
                paramSettings.setFirstOption(paramBoolean);
                break;
            case 6310:
                paramSettings.setSecondOption(paramBoolean);
                break;
            default:
                super.writeItemSetting(paramSettings, paramInt, paramBoolean);
        }
    }

    public void applyBooleanSetting(DisplayPanelSettings paramSettings, int paramInt, boolean paramBoolean)
    {
        assert FloatCoreEnumRegistry.check(paramSettings != null);
        assert FloatCoreEnumRegistry.check(paramInt != 0);
        switch (paramInt)
        {
            case 10035:
                paramSettings.applyFill(paramBoolean);
                break;
            default:
                super.applyItemBooleanSetting(paramSettings, paramInt, paramBoolean);
        }
    }

    public void applyObjectSetting(DisplayPanelSettings paramSettings, int paramInt, SettingHandle paramHandle)
    {
        assert FloatCoreEnumRegistry.check(paramSettings != null);
        assert FloatCoreEnumRegistry.check(paramInt != 0);
        switch (paramInt)
        {
            case 10035:
                paramSettings.applyFillHandle(paramHandle);
                break;
            case 6309:
                paramSettings.applyFirstOptionHandle(paramHandle);
                break;
            case 6310:
                paramSettings.applySecondOptionHandle(paramHandle);
                break;
            default:
                super.applyItemObjectSetting(paramSettings, paramInt, paramHandle);
        }
    }

    public void writeObjectSetting(DisplayPanelSettings paramSettings, int paramInt, SettingHandle paramHandle)
    {
        assert FloatCoreEnumRegistry.check(paramSettings != null);
        assert FloatCoreEnumRegistry.check(paramInt != 0);
        switch (paramInt)
        {
            case 10035:
                paramSettings.writeFillHandle(paramHandle);
                break;
            case 6309:
                paramSettings.writeFirstOptionHandle(paramHandle);
                break;
            case 6310:
                paramSettings.writeSecondOptionHandle(paramHandle);
                break;
            default:
                super.writeItemObjectSetting(paramSettings, paramInt, paramHandle);
        }
    }

    /**
     * The Item and Res overloads below all cast to DisplayPanelSettings, so passing any other
     * settings type throws ClassCastException.
     */
    @Override
    public void writeItemObjectSetting(PanelItemSettings paramItem, int paramInt, SettingHandle paramHandle)
    {
        // The typed writeObjectSetting forwards unknown ids to super.writeItemObjectSetting, which
        // is the base version and not this override, so it does not loop back.
        writeObjectSetting((DisplayPanelSettings)paramItem, paramInt, paramHandle);
    }

    @Override
    public void applyItemObjectSetting(PanelItemSettings paramItem, int paramInt, SettingHandle paramHandle)
    {
        applyObjectSetting((DisplayPanelSettings)paramItem, paramInt, paramHandle);
    }

    @Override
    public void applyItemBooleanSetting(PanelItemSettings paramItem, int paramInt, boolean paramBoolean)
    {
        applyBooleanSetting((DisplayPanelSettings)paramItem, paramInt, paramBoolean);
    }

    @Override
    public void writeItemSetting(PanelItemSettings paramItem, int paramInt, boolean paramBoolean)
    {
        writeSetting((DisplayPanelSettings)paramItem, paramInt, paramBoolean);
    }

    @Override
    public boolean readItemSetting(PanelItemSettings paramItem, int paramInt)
    {
        return readSetting((DisplayPanelSettings)paramItem, paramInt);
    }

    @Override
    protected void applyItemSetting(PanelItemSettings paramItem, int paramInt, boolean paramBoolean)
    {
        applySetting((DisplayPanelSettings)paramItem, paramInt, paramBoolean);
    }

    @Override
    public ModelObject getDefaultInstance()
    {
        return defaultSettings();
    }

    @Override
    public void writeResObjectSetting(Res paramRes, int paramInt, SettingHandle paramHandle)
    {
        writeObjectSetting((DisplayPanelSettings)paramRes, paramInt, paramHandle);
    }

    @Override
    public void applyResObjectSetting(Res paramRes, int paramInt, SettingHandle paramHandle)
    {
        applyObjectSetting((DisplayPanelSettings)paramRes, paramInt, paramHandle);
    }

    @Override
    public void applyResBooleanSetting(Res paramRes, int paramInt, boolean paramBoolean)
    {
        applyBooleanSetting((DisplayPanelSettings)paramRes, paramInt, paramBoolean);
    }

    @Override
    public void writeResSetting(Res paramRes, int paramInt, boolean paramBoolean)
    {
        writeSetting((DisplayPanelSettings)paramRes, paramInt, paramBoolean);
    }

    @Override
    protected void applyResSetting(Res paramRes, int paramInt, boolean paramBoolean)
    {
        applySetting((DisplayPanelSettings)paramRes, paramInt, paramBoolean);
    }

    @Override
    public boolean readResSetting(Res paramRes, int paramInt)
    {
        return readSetting((DisplayPanelSettings)paramRes, paramInt);
    }

    /**
     * Instances are created through createSettings so that a subclass can override that one hook.
     */
    @Override
    protected ModelObject createInstance()
    {
        return createSettings();
    }
}
