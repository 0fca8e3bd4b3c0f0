package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ApplicationTest
{
    /**
     * One application per process, as in the program: the started program is the context, runs
     * posted and timed tasks on its own thread, end-of-event tasks after the event, survives a
     * failing task, and quits.
     */
    @Test
    void runsEventsUntilQuit(@TempDir final File home) throws Exception
    {
        final List<String> ran = new CopyOnWriteArrayList<>();
        final CountDownLatch timed = new CountDownLatch(1);
        final MainApplication app = ProgramStart.start(home);
        try {
            assertSame(app, AppContext.getInstance());
            assertTrue(app.isStarted());
            ProgramStart.run(app, () -> {
                app.asyncExec(() -> {
                    app.runAtEndOfCurrentEvent(() -> ran.add("end of first"));
                    ran.add("first");
                });
                app.asyncExec(() -> {
                    throw new IllegalStateException("broken task");
                });
                app.schedule(() -> {
                    ran.add("timed " + app.isEventDispatchThread());
                    timed.countDown();
                }, 20L);
            });
            assertTrue(timed.await(10, TimeUnit.SECONDS));
        } finally {
            ProgramStart.end(app);
        }
        assertTrue(app.isQuitRequested());
        assertEquals(List.of("first", "end of first", "timed true"), ran);
    }

    /**
     * A start after a crash that left an unsaved temporary project with its undo history to recover
     * keeps that project's folder.
     */
    @Test
    void startKeepsTheTempProjectOfAHistoryToRecover(@TempDir final File home) throws Exception
    {
        final File config = new File(home, ".DrarovanStudio");
        final File history = new File(config, "undo-history/1");
        final File project = new File(config, "temp-projects/" + java.util.UUID.randomUUID());
        assertTrue(history.mkdirs() && project.mkdirs());
        Files.writeString(new File(history, "app-version").toPath(), "73b5dccb0141bdd50977ef6b973410ba8381f27f");
        final MainApplication app = ProgramStart.begin(home);
        ProgramStart.end(app);
        assertTrue(project.isDirectory());
    }
}
