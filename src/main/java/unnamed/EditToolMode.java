/*
 * Edit tool model that holds the current ToolMode and the selected automation tool. create builds
 * it in a fixed order: initMode sets up the base model and the initial mode, completeInit follows,
 * and then the init state is asserted valid. Modes cross the interface as enum ordinals:
 * getModeIndex returns the ordinal and setModeIndex maps it back with ToolMode.fromOrdinal. Tool
 * changes notify the value listeners kept under member id 6745, which setValue adds to and
 * applyValue removes from.
 */
package unnamed;

public class EditToolMode
        extends AbstractToolMode
        implements ToolModeSource
{
    public static EditToolMode create(ToolMode initialMode)
    {
        EditToolMode mode = new EditToolMode();
        mode.initMode(initialMode);
        mode.completeInit();
        assert AssertUtil.isValid(mode.getInitState());
        return mode;
    }

    protected EditToolMode() {}

    protected final void initMode(ToolMode initialMode)
    {
        super.initModel();
        setInitialMode(initialMode);
    }

    @Override
    public int getModeIndex()
    {
        return getMode().ordinal();
    }

    @Override
    public void setModeIndex(int index)
    {
        // Example: passing getCreateIndex() selects ToolMode.CREATE.
        setMode(ToolMode.fromOrdinal(index));
    }

    @Override
    public boolean supportsObjectSelection(TimePosition position)
    {
        // All five support checks return true whatever the position.
        return true;
    }

    @Override
    public boolean supportsTimeSelection(TimePosition position)
    {
        return true;
    }

    @Override
    public boolean supportsCreate(TimePosition position)
    {
        return true;
    }

    @Override
    public boolean supportsErase(TimePosition position)
    {
        return true;
    }

    @Override
    public boolean supportsCut(TimePosition position)
    {
        return true;
    }

    @Override
    public int getObjectSelectionIndex()
    {
        // The index getters return fixed ordinals, so each one equals getModeIndex while that mode
        // is active.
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
    protected void onModeChanged(ToolMode newMode)
    {
        super.onModeChanged(newMode);
        // Passes both the new and the previous ordinal; previousMode is inherited from the base
        // class.
        notifyModeChanged(newMode.ordinal(), previousMode.ordinal());
    }

    /** Member id of the selected tool, as AutomationToolSettingsSchema gives it. */
    private static final int TOOL_ID = 6745;

    /** The selected automation tool; written directly by the settings schema. */
    AutomationTool tool;

    public AutomationTool getTool()
    {
        return tool;
    }

    public void setTool(AutomationTool newTool)
    {
        // Compares by identity: setting the same tool object notifies nobody, while assignTool
        // always notifies.
        if (tool != newTool)
        {
            assignTool(newTool);
        }
    }

    /**
     * Stores the tool and tells the listeners of the tool setting.
     */
    public void assignTool(AutomationTool newTool)
    {
        tool = newTool;
        // Each listener receives this model as the event object.
        for (ParameterValue listener : getValueListeners(TOOL_ID))
        {
            listener.eventOccurred(this);
        }
    }

    /** Adds a listener told when the tool changes. */
    public void setValue(ParameterValue listener)
    {
        getValueListeners(TOOL_ID).add(listener);
    }

    /** Removes a listener added with setValue. */
    public void applyValue(ParameterValue listener)
    {
        getValueListeners(TOOL_ID).remove(listener);
    }
}
