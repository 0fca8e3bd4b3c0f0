/*
 * A MIDI port entry built from a MidiDeviceInfo. The device's name serves as both its first and
 * second init argument, and the device index is kept. It reports its direction from the input and
 * output lists of a MidiPreferenceState parent, and it writes the app's major and minor version,
 * its name and that direction to a sample importer. startMetering sets a name and starts a single
 * MeterTask; stopMetering stops and drops the task, and reset does the same and also clears the
 * name. applyName marks the device assigned exactly when the current name is not empty.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.app.AppState;

import unnamed.MidiDeviceInfo;
import unnamed.SampleWritable;
import unnamed.Checks;
import unnamed.MarkerM;
import unnamed.SampleImporter;

public class PreferenceDevice extends DeviceBase implements SampleWritable, MarkerM
{
    public static PreferenceDevice create(final MidiDeviceInfo d)
    {
        final PreferenceDevice device = new PreferenceDevice();
        device.initFrom(d);
        device.init();
        assert Checks.check(device.getDefinition());
        return device;
    }

    protected PreferenceDevice() { }

    protected final void initFrom(final MidiDeviceInfo d)
    {
        assert Checks.check(d != null);

        final String name = d.getName();
        final int index = d.getIndex();
        assert Checks.check(name != null);
        assert Checks.check(! name.isEmpty());
        assert Checks.check(index >= 0);
        // The device name is passed as both the first and second init argument.
        super.init(name, name);
        setIndex(index);
    }

    @Override
    public String toString() { return getName(); }

    /**
     * The direction the MIDI preferences list the port under: 0 for an input, 1 for an output, -1
     * while it lies in neither list.
     */
    public int getKind()
    {
        if (getParent() instanceof MidiPreferenceState)
        {
            final MidiPreferenceState state = (MidiPreferenceState) getParent();
            // The input list is checked first, so a port that appears in both lists reports 0.
            if (state.indexOfMidiInputDevice(this) >= 0)
            {
                return 0;
            }
            if (state.indexOfMidiOutputDevice(this) >= 0)
            {
                return 1;
            }
        }
        return -1;
    }

    @Override
    public void writeTo(final SampleImporter importer)
    {
        // The direction written is the one from getKind, so a port in neither list is written as
        // -1.
        importer.setMetadata(AppState.getInstance().getMajor(), AppState.getInstance().getMinor(), getName(), getKind());
    }

    public void reset()
    {
        // The task is stopped before the name is cleared.
        if (pollTask != null)
        {
            pollTask.stop();
            pollTask = null;
        }

        setName("");
    }

    public void startMetering(final boolean auto, final String name)
    {
        assert Checks.check(isIdle());
        assert Checks.check(! name.isEmpty());
        assert Checks.check(pollTask == null);
        assert Checks.check(getDevice() != null);
        setName(name);

        // The assertions require an idle state, a non-empty name and no running task. Without
        // assertions, this guard keeps a running task instead of starting a second one, though the
        // name is still changed.
        if (pollTask == null)
        {
            // sourceId is read from the base class as it stands at this call.
            pollTask = new MeterTask(sourceId, auto, name);
            pollTask.start();
        }

        assert Checks.check(isConfigured());
    }

    @Override
    protected void applyName(final String name)
    {
        super.applyName(name);
        // An empty name, as set by reset, makes the device unassigned.
        setAssigned(!currentName.isEmpty());
    }

    public void stopMetering()
    {
        // With no running task nothing happens, so a second call does nothing.
        if (pollTask != null)
        {
            pollTask.stop();
            pollTask = null;
        }
    }

    /**
     * Non-null only between startMetering and the next stopMetering or reset.
     */
    private MeterTask pollTask;
}
