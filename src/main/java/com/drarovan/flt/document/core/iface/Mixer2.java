package com.drarovan.flt.document.core.iface;

import unnamed.BoolFlag;

public interface Mixer2 extends MixerChannel {
    /**
     * Interface fields are static and final, so every implementer shares this one flag instance,
     * created with false.
     */
    BoolFlag DISABLED = new BoolFlag(false);

    /**
     * The value is untyped Object, so callers must cast it.
     */
    Object getValue();

    void setValue(Object value);

    boolean isIndexSelected(int index);

    /**
     * The number of channels of the analysed audio.
     */
    int getChannelCount();

    /**
     * Source samples per tick of the waveform.
     */
    double getScale();

    /**
     * Ticks per unit of the positions the markers are given in.
     */
    int getTickScale();

    /**
     * Seconds per pixel of a time zoom at its base level, before any zoom step.
     */
    double getDefaultSecondsPerPixel();
}
