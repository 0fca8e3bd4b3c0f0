package com.drarovan.flt.app;

/**
 * An on/off setting of the application, such as monitoring or metering in the engine options.
 */
public final class ToggleSetting
{
    final MainApplication owner;
    private volatile boolean enabled;

    ToggleSetting(final MainApplication owner, final boolean enabled)
    {
        this.owner = owner;
        this.enabled = enabled;
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled)
    {
        this.enabled = enabled;
    }
}
