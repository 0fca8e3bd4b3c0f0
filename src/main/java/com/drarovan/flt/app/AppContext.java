package com.drarovan.flt.app;

import java.util.TimerTask;

import com.drarovan.windowing_system.NamedValue;

import unnamed.CurrentContext;
import unnamed.KeyHandle;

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

    /** The cursor over the clip launcher matrix: the one the matrix's view holds. */
    default unnamed.LauncherCursor getCursor(final unnamed.LauncherMatrix matrix)
    {
        return matrix.getCursor();
    }

    /** The transport of the project the user works on; null while none is open. */
    unnamed.Transport getTransport();

    /**
     * The services the application gives the document's editors: the application object itself,
     * as {@link AppServices#get()} reaches it.
     */
    default AppServices getServices()
    {
        return AppServices.get();
    }

    /**
     * The settings of the application that its panels bind to.
     */
    AppSettings getSettings();

    /** The launch settings a clip goes back to when its own are reset. */
    unnamed.LaunchSettings getLaunchDefaults();

    TimerTask schedule(Runnable task, long delayMillis, long periodMillis);

    /**
     * The hover style the application's hovered icons follow, as a value they bind to.
     */
    KeyHandle getHoverStyle();

    /**
     * Opens the application's settings (the audio device settings, where a missing device is chosen).
     */
    void showSettings();
}
