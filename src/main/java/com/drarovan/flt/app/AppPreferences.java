package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoolValue;
import unnamed.ParameterValue;
import unnamed.ShortcutMap;

/**
 * The preferences of the application that the audio set-up reads: whether the number of input
 * and output busses is limited, and to how many. Listeners of a value hear of each change of it.
 */
public final class AppPreferences
{
    private final BoolValue limitInputBusses = new BoolValue(false);
    private final BoolValue limitOutputBusses = new BoolValue(false);
    private final IntSetting maxInputBusses = new IntSetting();
    private final IntSetting maxOutputBusses = new IntSetting();
    private final ShortcutMap keyBindings = new ShortcutMap();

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
     * The keyboard shortcuts of the application's actions, which the windows route key presses
     * through.
     */
    public ShortcutMap keyBindings()
    {
        return this.keyBindings;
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
