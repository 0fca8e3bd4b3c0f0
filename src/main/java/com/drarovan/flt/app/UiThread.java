package com.drarovan.flt.app;

/**
 * The thread of the user interface: work handed to it runs as an event of the application, on
 * its event dispatch thread.
 */
public final class UiThread
{
    private UiThread()
    {
    }

    /** The application, whose event queue is the user interface thread's. */
    public static Application get()
    {
        return Application.getInstance();
    }
}
