/*
 * Releasable holder of font rendering options, each exposed as a getter and setter pair over an
 * enum type.
 */
package com.drarovan.graphics;

import unnamed.Releasable;

public interface FontOptions extends Releasable
{
    AntialiasMode getHintStyle2 ();

    void setHintStyle2 (AntialiasMode mode);

    SubpixelOrder getAntialias ();

    void setAntialias (SubpixelOrder modes);

    HintStyle getHintMetrics2 ();

    void setHintMetrics2 (HintStyle style);

    TriState getSubpixelOrder ();

    void setSubpixelOrder (TriState triState);
}
