package com.drarovan.flt.app;

import com.drarovan.flt.widget.theme.LookAndFeel;

/**
 * The running program as its views reach it: the look and feel its widgets are drawn with.
 */
public final class AppInstance
{
    private static final AppInstance INSTANCE = new AppInstance();

    private LookAndFeel lookAndFeel;

    private AppInstance()
    {
    }

    public static AppInstance get()
    {
        return INSTANCE;
    }

    public LookAndFeel getLookAndFeel()
    {
        return this.lookAndFeel;
    }

    public void setLookAndFeel(final LookAndFeel lookAndFeel)
    {
        this.lookAndFeel = lookAndFeel;
    }
}
