package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.controlsurface.prefs.InstalledPackage;
import com.drarovan.ramona.core.ObjectValue;

import unnamed.BoolValue;
import unnamed.DoubleRangeValue;
import unnamed.KeyHandle;
import unnamed.ObservableArrayList;
import unnamed.ParameterValue;
import unnamed.ShortcutMap;

/**
 * The preferences of the application that the audio set-up reads: whether the number of input
 * and output busses is limited, and to how many. Listeners of a value hear of each change of it.
 */
public final class AppPreferences implements Preferences
{
    private final BoolValue limitInputBusses = new BoolValue(false);
    private final BoolValue limitOutputBusses = new BoolValue(false);
    private final IntSetting maxInputBusses = new IntSetting();
    private final IntSetting maxOutputBusses = new IntSetting();
    private final ShortcutMap keyBindings = new ShortcutMap();
    private double crossfadeLength;
    private final AudioEditingPreferences audioPreferences = new AudioEditingPreferences();
    private final EditingSettings editingSettings = new EditingSettings();
    private final InstalledPackages installedPackages = new InstalledPackages();
    private final ObjectValue multisampleCreationEnabled = new ObjectValue(Boolean.FALSE);
    private int doubleClickMillis = 500;
    private boolean sequencerVisible;
    private boolean paletteStyle;
    private final DevicePreferences devicePreferences = new DevicePreferences();

    public BoolValue getLimitInputBusses()
    {
        return this.limitInputBusses;
    }

    public BoolValue getLimitOutputBusses()
    {
        return this.limitOutputBusses;
    }

    public IntSetting getMaxInputBusses()
    {
        return this.maxInputBusses;
    }

    public IntSetting getMaxOutputBusses()
    {
        return this.maxOutputBusses;
    }

    /**
     * The length of the crossfades made at the edges of a take lane's composition ranges.
     */
    public double getCrossfadeLength()
    {
        return this.crossfadeLength;
    }

    public void setCrossfadeLength(final double crossfadeLength)
    {
        this.crossfadeLength = crossfadeLength;
    }

    /**
     * Whether the note editors show the sequencer of their notes.
     */
    public boolean isSequencerVisible()
    {
        return this.sequencerVisible;
    }

    public void setSequencerVisible(final boolean sequencerVisible)
    {
        this.sequencerVisible = sequencerVisible;
    }

    /**
     * Whether the colour palettes of the clip editors are drawn with a border.
     */
    public boolean getPaletteStyle()
    {
        return this.paletteStyle;
    }

    public void setPaletteStyle(final boolean paletteStyle)
    {
        this.paletteStyle = paletteStyle;
    }

    /**
     * The keyboard shortcuts of the application's actions, which the windows route key presses
     * through.
     */
    public ShortcutMap keyBindings()
    {
        return this.keyBindings;
    }

    /**
     * The preferences of audio editing.
     */
    public AudioEditingPreferences getAudioPreferences()
    {
        return this.audioPreferences;
    }

    /**
     * The preferences of editing in general.
     */
    public EditingSettings getEditingSettings()
    {
        return this.editingSettings;
    }

    /**
     * The sound-content packages the preferences record as installed, as a list its listeners
     * watch.
     */
    public InstalledPackages getInstalledPackages()
    {
        return this.installedPackages;
    }

    @Override
    public KeyHandle multisampleCreationEnabled()
    {
        return this.multisampleCreationEnabled;
    }

    /**
     * The longest time between two clicks, in milliseconds, that still makes them a double click.
     */
    public int getDoubleClickMillis()
    {
        return this.doubleClickMillis;
    }

    public void setDoubleClickMillis(final int doubleClickMillis)
    {
        this.doubleClickMillis = doubleClickMillis;
    }

    /**
     * The preferences of the devices.
     */
    public DevicePreferences getDevicePreferences()
    {
        return this.devicePreferences;
    }

    /**
     * The preferences of the devices: those of the multi-band devices.
     */
    public static final class DevicePreferences
    {
        private final MultiBandPreferences multiBandPreferences = new MultiBandPreferences();

        public MultiBandPreferences getMultiBandPreferences()
        {
            return this.multiBandPreferences;
        }
    }

    /**
     * The preferences of the multi-band devices: the range, in hertz, their crossovers may take,
     * at first the whole audible range.
     */
    public static final class MultiBandPreferences
    {
        private final RangeSetting crossoverRange = new RangeSetting(this, 20.0, 20000.0);

        public DoubleRangeValue getCrossoverRange()
        {
            return this.crossoverRange;
        }
    }

    /**
     * A range preference: a start and a length within the bounds it is made with, moved by an
     * offset, and a flag that turns it on; at first it spans its bounds.
     */
    public static final class RangeSetting implements DoubleRangeValue
    {
        private final Object owner;
        private final double min;
        private double max;
        private double start;
        private double length;
        private double offset;
        private boolean enabled = true;

        public RangeSetting(final Object owner, final double min, final double max)
        {
            this.owner = owner;
            this.min = min;
            this.max = max;
            this.start = min;
            this.length = max - min;
        }

        @Override
        public double getStart()
        {
            return this.start;
        }

        @Override
        public double getLength()
        {
            return this.length;
        }

        @Override
        public double getEnd()
        {
            return this.start + this.length;
        }

        @Override
        public double getDuration()
        {
            return this.length;
        }

        @Override
        public double getMin()
        {
            return this.min;
        }

        @Override
        public double getMax()
        {
            return this.max;
        }

        @Override
        public boolean isEnabled()
        {
            return this.enabled;
        }

        /** The range is in effect while it is turned on and not empty. */
        @Override
        public boolean isActive()
        {
            return this.enabled && this.length > 0;
        }

        @Override
        public Object getOwner()
        {
            return this.owner;
        }

        @Override
        public double getTime()
        {
            return this.start;
        }

        @Override
        public void setSpan(final double value)
        {
            this.length = value;
        }

        @Override
        public void setEnabled(final boolean flag)
        {
            this.enabled = flag;
        }

        /** Lowers the upper bound to the maximum and ends the range there at the latest. */
        @Override
        public void limitTo(final double maximum)
        {
            this.max = Math.min(this.max, maximum);
            if (getEnd() > maximum) {
                this.length = Math.max(0, maximum - this.start);
            }
        }

        @Override
        public void setLength(final double length)
        {
            this.length = length;
        }

        @Override
        public void setStart(final double start)
        {
            this.start = start;
        }

        @Override
        public void setEnd(final double end)
        {
            this.length = end - this.start;
        }

        @Override
        public double getOffset()
        {
            return this.offset;
        }

        @Override
        public void setOffset(final double offset)
        {
            this.offset = offset;
        }
    }

    /**
     * The installed packages the preferences record, active or not.
     */
    public static final class InstalledPackages extends ObservableArrayList
    {
        /**
         * A copy of the packages, which later changes of the list leave alone.
         */
        @SuppressWarnings("unchecked")
        public List<InstalledPackage> getPackages()
        {
            return (List<InstalledPackage>) snapshot();
        }
    }

    /**
     * The preferences of audio editing: whether edits of audio make fades of their own.
     */
    public static final class AudioEditingPreferences
    {
        private final ObjectValue createAutoFades = new ObjectValue(Boolean.FALSE);

        /**
         * Whether editing audio creates fades at the edges of what it changes, as a value a check
         * box binds to.
         */
        public KeyHandle createAutoFades()
        {
            return this.createAutoFades;
        }
    }

    /**
     * The preferences of editing in general: where a transfer of the selected items sends their
     * copies.
     */
    public static final class EditingSettings
    {
        private Object transferTarget;

        public Object getTransferTarget()
        {
            return this.transferTarget;
        }

        public void setTransferTarget(final Object transferTarget)
        {
            this.transferTarget = transferTarget;
        }
    }

    /**
     * A whole-number preference; setting the value it has already tells no one.
     */
    public static final class IntSetting
    {
        private int value;
        private final List<ParameterValue> listeners = new ArrayList<>();

        public int getIntegerValue()
        {
            return this.value;
        }

        public void setIntegerValue(final int value)
        {
            if (value == this.value) {
                return;
            }
            this.value = value;
            for (final ParameterValue listener : new ArrayList<>(this.listeners)) {
                listener.eventOccurred(value);
            }
        }

        public void addListener(final ParameterValue listener)
        {
            this.listeners.add(listener);
        }

        public void removeListener(final ParameterValue listener)
        {
            this.listeners.remove(listener);
        }
    }
}
