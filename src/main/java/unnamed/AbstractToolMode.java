package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Model object holding the selected ToolMode. A mode is made in steps: initModel, setInitialMode,
 * then completeInit. After that, setMode changes the mode and onModeChanged records the mode it
 * replaced in previousMode; notifyModeChanged tells the listeners by ordinal.
 */
public abstract class AbstractToolMode extends ModelObject
{
    /** Told the new and the previous mode ordinal after each change. */
    public interface ModeChangeListener
    {
        void modeChanged(int newModeIndex, int previousModeIndex);
    }

    protected ToolMode mode;

    /** The mode before the last change that onModeChanged handled. */
    protected ToolMode previousMode;

    /** The mode onModeChanged last handled. */
    private ToolMode handledMode;

    private boolean initialized;

    private final List<ModeChangeListener> modeChangeListeners = new CopyOnWriteArrayList<>();

    protected AbstractToolMode()
    {
    }

    /** Starts the made-in-steps initialisation: no mode is set and the mode is not initialised. */
    protected void initModel()
    {
        mode = null;
        previousMode = null;
        handledMode = null;
        initialized = false;
    }

    /** Sets the mode the object starts with, without a change being reported. */
    protected void setInitialMode(ToolMode initialMode)
    {
        mode = initialMode;
        previousMode = initialMode;
        handledMode = initialMode;
    }

    protected void completeInit()
    {
        initialized = true;
    }

    /** True once completeInit has run and a mode is set. */
    public boolean getInitState()
    {
        return initialized && mode != null;
    }

    public ToolMode getMode()
    {
        return mode;
    }

    /** Changes the mode; setting the current mode again changes nothing. */
    public void setMode(ToolMode newMode)
    {
        if (newMode == mode)
        {
            return;
        }
        mode = newMode;
        onModeChanged(newMode);
    }

    /** Records the mode that newMode replaced in previousMode. */
    protected void onModeChanged(ToolMode newMode)
    {
        previousMode = handledMode;
        handledMode = newMode;
    }

    public void addModeChangeListener(ModeChangeListener listener)
    {
        modeChangeListeners.add(listener);
    }

    public void removeModeChangeListener(ModeChangeListener listener)
    {
        modeChangeListeners.remove(listener);
    }

    protected void notifyModeChanged(int newModeIndex, int previousModeIndex)
    {
        for (ModeChangeListener listener : modeChangeListeners)
        {
            listener.modeChanged(newModeIndex, previousModeIndex);
        }
    }
}
