package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ApplicationTest
{
    /**
     * One application per process, as in the program: it becomes the context, runs posted and
     * timed tasks on its own thread, end-of-event tasks after the event, survives a failing task,
     * and quits.
     */
    @Test
    void runsEventsUntilQuit() throws Exception
    {
        final List<String> ran = new ArrayList<>();
        // One application per process: the context an earlier test's application set is let go first.
        PlainApplication.letGoOfContext();
        final Application app = new Application(new String[] { "song.dsp" })
        {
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
            protected void startup()
            {
                super.startup();
                asyncExec(() -> {
                    runAtEndOfCurrentEvent(() -> ran.add("end of first"));
                    ran.add("first");
                });
                asyncExec(() -> {
                    throw new IllegalStateException("broken task");
                });
                schedule(() -> {
                    ran.add("timed " + isEventDispatchThread());
                    quit();
                }, 20L);
            }

            @Override
            public AppSettings getSettings()
            {
                // This application loads no preferences, and nothing in the test reads them.
                return null;
            }
        };
        assertSame(app, AppContext.getInstance());
        app.runApplication();
        assertTrue(app.isStarted());
        assertTrue(app.isQuitRequested());
        assertEquals(List.of("first", "end of first", "timed true"), ran);
        assertEquals("song.dsp", app.getArgs()[0]);
    }
}
