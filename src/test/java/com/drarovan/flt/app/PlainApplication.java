package com.drarovan.flt.app;

/**
 * An application with no window for the tests that need one (the extension API changes documents on its
 * event thread; widgets take its theme). One application per process, as in the program: the context an
 * earlier test's application set is let go first.
 */
public final class PlainApplication extends Application
{
    public static PlainApplication create() throws ReflectiveOperationException
    {
        letGoOfContext();
        return new PlainApplication();
    }

    /** Lets go of the context an earlier test's application set, before a test makes its own application. */
    public static void letGoOfContext() throws ReflectiveOperationException
    {
        final java.lang.reflect.Field context = unnamed.CurrentContext.class.getDeclaredField("current");
        context.setAccessible(true);
        context.set(null, null);
    }

    private PlainApplication()
    {
        super(new String[0]);
    }

    @Override
    public unnamed.TrackRef getCurrentTrackRef()
    {
        return null;
    }

    @Override
    public unnamed.TrackRef getGUIWrapper(final com.drarovan.flt.document.core.iface.TimelineEditor editor)
    {
        return null;
    }

    @Override
    public void showSettings()
    {
    }

    @Override
    public AppSettings getSettings()
    {
        return null;
    }

    public void end()
    {
        shutdown();
    }
}
