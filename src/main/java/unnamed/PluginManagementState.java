package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The plug-in management preferences, as {@link PluginManagementPreferences} describes them:
 * whether plug-ins run sandboxed and in which sandbox mode, DPI awareness, the plug-ins that run
 * in a process of their own and the plug-in settings. An apply stores a value and tells the
 * member's value listeners when it changes, a store always; the listener pairs add and remove a
 * value listener of the member.
 */
public class PluginManagementState extends ModelObject {
    protected SandboxMode sandboxMode;
    boolean sandboxingEnabled = true;
    boolean dpiAware;
    PluginSettings pluginSettings;
    List separateProcessPlugins = new ArrayList();
    private final List<ActionRef> separateProcessListeners = new ArrayList<>();

    /** A new state holding the defaults: sandboxing on, no sandbox mode, settings or separate plug-ins yet. */
    public static PluginManagementState createDefault()
    {
        return new PluginManagementState();
    }

    public NamedBinding getSandboxMode()
    {
        return (NamedBinding) sandboxMode;
    }

    public void setSandboxMode(final SandboxMode sandboxMode)
    {
        if (this.sandboxMode != sandboxMode) {
            storeSandboxMode(sandboxMode);
        }
    }

    public void storeSandboxMode(final SandboxMode sandboxMode)
    {
        this.sandboxMode = sandboxMode;
        fire(3504, sandboxMode);
    }

    public void storeSandboxModeValue(final ParameterValue listener)
    {
        getValueListeners(3504).add(listener);
    }

    public void applySandboxModeValue(final ParameterValue listener)
    {
        getValueListeners(3504).remove(listener);
    }

    public boolean isSandboxingEnabled()
    {
        return sandboxingEnabled;
    }

    public void applySandboxingEnabled(final boolean enabled)
    {
        if (this.sandboxingEnabled != enabled) {
            storeSandboxingEnabled(enabled);
        }
    }

    public void storeSandboxingEnabled(final boolean enabled)
    {
        this.sandboxingEnabled = enabled;
        fire(10417, enabled);
    }

    public void setSandboxingValue(final ParameterValue listener)
    {
        getValueListeners(10417).add(listener);
    }

    public void applySandboxingValue(final ParameterValue listener)
    {
        getValueListeners(10417).remove(listener);
    }

    public boolean isDpiAware()
    {
        return dpiAware;
    }

    public void applyDpiAware(final boolean dpiAware)
    {
        if (this.dpiAware != dpiAware) {
            storeDpiAware(dpiAware);
        }
    }

    public void storeDpiAware(final boolean dpiAware)
    {
        this.dpiAware = dpiAware;
        fire(10174, dpiAware);
    }

    public void setDpiAwareValue(final ParameterValue listener)
    {
        getValueListeners(10174).add(listener);
    }

    public void applyDpiAwareValue(final ParameterValue listener)
    {
        getValueListeners(10174).remove(listener);
    }

    public ModelObject getPluginSettings()
    {
        return (ModelObject) pluginSettings;
    }

    // The plug-ins that run in a process of their own (3505)

    public List getSeparateProcessPlugins()
    {
        return separateProcessPlugins;
    }

    public int getSeparateProcessCount()
    {
        return separateProcessPlugins.size();
    }

    public ModelObject getSeparateProcessPlugin(final int index)
    {
        return (ModelObject) separateProcessPlugins.get(index);
    }

    public int indexOfPlugin(final SeparateProcessPlugin plugin)
    {
        return separateProcessPlugins.indexOf(plugin);
    }

    public void insertPlugin(final SeparateProcessPlugin plugin, final int index)
    {
        separateProcessPlugins.add(index, plugin);
        fire(3505, plugin);
    }

    /**
     * Removes the plug-in at the index (the flagged form of the list access removes, as for every
     * list of a model item); with delete set it is disposed as well.
     */
    public void insertPluginFlagged(final SeparateProcessPlugin plugin, final int index, final boolean delete)
    {
        assert separateProcessPlugins.get(index) == plugin;
        separateProcessPlugins.remove(index);
        if (delete && plugin instanceof ModelObject) {
            ((ModelObject) plugin).dispose();
        }
        fire(3505, plugin);
    }

    public void clearSeparateProcessPlugins()
    {
        separateProcessPlugins.clear();
        fire(3505, null);
    }

    public void setMarker(final ActionRef listener)
    {
        separateProcessListeners.add(listener);
    }

    public void applyMarker(final ActionRef listener)
    {
        separateProcessListeners.remove(listener);
    }

    private void fire(final int id, final Object value)
    {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }
}
