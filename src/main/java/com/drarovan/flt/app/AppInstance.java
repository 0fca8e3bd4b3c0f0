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

    /** The look and feel set, else the application theme's, taken when first asked for. */
    public LookAndFeel getLookAndFeel()
    {
        if (this.lookAndFeel == null)
        {
            this.lookAndFeel = Application.getInstance().getTheme().getLookAndFeel();
        }
        return this.lookAndFeel;
    }

    public void setLookAndFeel(final LookAndFeel lookAndFeel)
    {
        this.lookAndFeel = lookAndFeel;
    }
}
