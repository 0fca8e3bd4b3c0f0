package com.drarovan.flt.app;

/**
 * The audio engine's output the file previews play through; muted while no preview plays.
 */
public class PreviewOutput
{
    private boolean muted;

    public boolean isMuted()
    {
        return this.muted;
    }

    public void setMuted(final boolean muted)
    {
        this.muted = muted;
    }
}
