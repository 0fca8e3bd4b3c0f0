package unnamed;

/**
 * Tool mode that supports every kind of action, whatever the time position; the mode is stored as
 * a ToolMode ordinal.
 */
public class EditToolMode
        extends AbstractToolMode
        implements ToolModeSource
{
    public static EditToolMode create(ToolMode paramToolMode)
    {
        EditToolMode localEditToolMode = new EditToolMode();
        // Must run before completeInit so that the initial mode is set before the init state is
        // validated.
        localEditToolMode.initMode(paramToolMode);
        localEditToolMode.completeInit();
        assert AssertUtil.isValid(localEditToolMode.getInitState());
        return localEditToolMode;
    }

    protected EditToolMode() {}

    protected final void initMode(ToolMode paramToolMode)
    {
        super.initModel();
        setInitialMode(paramToolMode);
    }

    @Override
    public int getModeIndex()
    {
        return getMode().ordinal();
    }

    @Override
    public void setModeIndex(int paramInt)
    {
        // The index has to be a valid ToolMode ordinal; getModeIndex returns the same kind of
        // value.
        setMode(ToolMode.fromOrdinal(paramInt));
    }

    @Override
    public boolean supportsObjectSelection(TimePosition paramTimePosition)
    {
        return true;
    }

    @Override
    public boolean supportsTimeSelection(TimePosition paramTimePosition)
    {
        return true;
    }

    @Override
    public boolean supportsCreate(TimePosition paramTimePosition)
    {
        return true;
    }

    @Override
    public boolean supportsErase(TimePosition paramTimePosition)
    {
        return true;
    }

    @Override
    public boolean supportsCut(TimePosition paramTimePosition)
    {
        return true;
    }

    @Override
    public int getObjectSelectionIndex()
    {
        return ToolMode.OBJECT_SELECTION.ordinal();
    }

    @Override
    public int getTimeSelectionIndex()
    {
        return ToolMode.TIME_SELECTION.ordinal();
    }

    @Override
    public int getCreateIndex()
    {
        return ToolMode.CREATE.ordinal();
    }

    @Override
    public int getEraseIndex()
    {
        return ToolMode.ERASE.ordinal();
    }

    @Override
    public int getCutIndex()
    {
        return ToolMode.CUT.ordinal();
    }

    @Override
    protected void onModeChanged(ToolMode paramToolMode)
    {
        super.onModeChanged(paramToolMode);
        // Listeners get the new and previous ordinals; previousMode is read after super has
        // handled the change.
        notifyModeChanged(paramToolMode.ordinal(), previousMode.ordinal());
    }

    /** Member id of the selected tool, as AutomationToolSettingsSchema gives it. */
    private static final int TOOL_ID = 6745;

    /** The selected automation tool; written directly by the settings schema. */
    AutomationTool tool;

    public AutomationTool getTool()
    {
        return tool;
    }

    public void setTool(AutomationTool paramTool)
    {
        if (tool != paramTool)
        {
            assignTool(paramTool);
        }
    }

    /**
     * Stores the tool and tells the listeners of the tool setting.
     */
    public void assignTool(AutomationTool paramTool)
    {
        tool = paramTool;
        for (ParameterValue listener : getValueListeners(TOOL_ID))
        {
            listener.eventOccurred(this);
        }
    }

    /** Adds a listener told when the tool changes. */
    public void setValue(ParameterValue paramListener)
    {
        getValueListeners(TOOL_ID).add(paramListener);
    }

    /** Removes a listener added with setValue. */
    public void applyValue(ParameterValue paramListener)
    {
        getValueListeners(TOOL_ID).remove(paramListener);
    }
}
