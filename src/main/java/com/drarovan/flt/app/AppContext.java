package com.drarovan.flt.app;

import java.util.TimerTask;

import com.drarovan.windowing_system.NamedValue;

import unnamed.CurrentContext;

/**
 * The running application as the editors and panels see it. The application registers itself
 * as the process-wide context (CurrentContext) when it is created.
 */
public interface AppContext
{
    NamedValue DEFAULT_CURSOR = CursorStyles.DEFAULT;
    NamedValue CURVE_CURSOR = CursorStyles.named("curve");
    NamedValue VELOCITY_CURSOR = CursorStyles.named("velocity");
    NamedValue HAND_CURSOR = CursorStyles.named("hand");

    static AppContext getInstance()
    {
        return CurrentContext.getCurrent();
    }

    static AppContext get()
    {
        return CurrentContext.getCurrent();
    }

    static AppContext current()
    {
        return CurrentContext.getCurrent();
    }

    /**
     * The application's timer: its tasks run on the event dispatch thread.
     */
    static Application getTimer()
    {
        return Application.getInstance();
    }

    /**
     * Runs the job of the owner once the current event is done.
     */
    static void runLater(final Object owner, final Runnable job)
    {
        assert Application.isCodeGenEnabled(owner != null);
        Application.getInstance().runAtEndOfCurrentEvent(job);
    }

    void runAtEndOfCurrentEvent(Runnable task);

    /**
     * The settings of the application that its panels bind to.
     */
    AppSettings getSettings();

    TimerTask schedule(Runnable task, long delayMillis, long periodMillis);
}
